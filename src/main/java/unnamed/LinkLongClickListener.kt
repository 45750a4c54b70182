package unnamed

import android.widget.TextView

object LinkLongClickListener: BetterLinkMovementMethod.OnLinkLongClickListener {

    /**
     * A null view or link throws NullPointerException before TextLinkHandler is called.
     */
    override fun onLongClick(view: TextView?, s: String?): Boolean =
            TextLinkHandler.onLongPress(view!!, s!!)
}
