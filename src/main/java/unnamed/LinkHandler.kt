/*
 * Base for link handlers: accepts decides whether a link belongs to this handler, and handleClick
 * or handleLongClick call openLink or onLongPress only then, returning false for links it rejects.
 */
package unnamed

import android.view.View

abstract class LinkHandler {

    abstract fun accepts(link: String): Boolean

    abstract fun openLink(view: View, link: String)

    abstract fun onLongPress(view: View, link: String): Boolean

    fun handleClick(view: View, link: String): Boolean {
        if (accepts(link)) {
            openLink(view, link)
            return true
        }
        return false
    }

    fun handleLongClick(view: View, link: String): Boolean {
        if (accepts(link)) {
            return onLongPress(view, link)
        }
        return false
    }

}
