package unnamed

import android.view.View
import com.tencent.wetalk.WebViewActivity

object WebLinkHandler : LinkHandler() {
    override fun openLink(view: View, link: String) {
        WebViewActivity.start(view.context, link)
    }

    /**
     * Accepts every link, whatever its scheme, and opens all of them in the web view.
     */
    override fun accepts(link: String) = true

    override fun onLongPress(view: View, link: String) = false
}
