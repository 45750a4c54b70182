/*
 * Sets the fragment's WebView to full screen width and a height given in dp. For example, height
 * 300 at density 2.0 becomes 600 px.
 */
package com.tencent.wetalk.minepage.moment

import kotlinx.android.synthetic.main.fragment_moment.*

class WebViewHeightUpdater(private val fragment: MomentFragment, private val height: Int) : Runnable {

    override fun run() {
        val webView = fragment.webView
        val lp = webView.layoutParams
        lp.width = fragment.resources.displayMetrics.widthPixels
        lp.height = (height * fragment.resources.displayMetrics.density).toInt()
        webView.layoutParams = lp
    }
}
