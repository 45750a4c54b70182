/*
 * Forwards a tapped link to TextLinkHandler.openLink and always reports the tap as handled.
 */
package unnamed

import android.widget.TextView

object LinkClickListener: BetterLinkMovementMethod.OnLinkClickListener {

    override fun onClick(view: TextView, s: String): Boolean {
        TextLinkHandler.openLink(view, s)
        return true
    }
}
