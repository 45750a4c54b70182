package unnamed

import android.widget.TextView
import me.saket.bettermovementmethod.BetterLinkMovementMethod

object LinkLongClickListener: BetterLinkMovementMethod.OnLinkLongClickListener {

    /**
     * A null view or link throws NullPointerException before LinkDispatcher is called.
     */
    override fun onLongClick(view: TextView?, s: String?): Boolean =
            LinkDispatcher.instance.dispatchLongClick(view!!, s!!)
}
