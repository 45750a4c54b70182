/*
 * Catch-all handler: isSupported accepts every link, and onViewLink goes through onLink to start
 * WebViewActivity. tryViewLink always returns false.
 */
package unnamed

import android.content.Context
import android.view.View
import com.tencent.wetalk.WebViewActivity

object WebLinkHandler : LinkHandler2() {
    override fun onViewLink(view: View, link: String) {
        onLink(view.context, link)
    }

    override fun onLink(context: Context, link: String) {
        WebViewActivity.start(context, link)
    }

    override fun isSupported(link: String) = true

    override fun tryViewLink(view: View, link: String) = false
}
