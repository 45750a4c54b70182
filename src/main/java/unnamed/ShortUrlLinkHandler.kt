/*
 * Accepts only links that start with a fixed short-link prefix and opens them as invite info; long
 * presses are never handled.
 */
package unnamed

import android.view.View
import com.tencent.wetalk.main.menu.InviteHelper

object ShortUrlLinkHandler : LinkHandler() {
    override fun openLink(view: View, link: String) {
        InviteHelper.showInviteInfo(view.context, link)
    }

    override fun accepts(link: String) = link.startsWith("https://url.cn/5")

    override fun onLongPress(view: View, link: String) = false
}
