/*
 * Bottom card fragment that loads the URL given to newInstance into a web view. It hands page
 * events to BottomCardWebViewClient and shows a lazily built loading page on errors.
 */
package com.tencent.wetalk.widget

import android.os.Bundle
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import org.jetbrains.anko.support.v4.withArguments

class WebBottomCardFragment : BottomCardFragment() {

    companion object {
        fun newInstance(url: String): WebBottomCardFragment = WebBottomCardFragment().withArguments(
            "url" to url
        )
    }

    private lateinit var currentUrl: String
    /**
     * Cleared when a page starts and set when the main page fails; BottomCardWebViewClient reveals
     * the web view only while it is clear.
     */
    internal var loaded: Boolean = false

    internal val loadingPage: LoadingPage by lazy {
        LoadingPage(context!!).apply {
            setRetryHandler(LoadingReloadCallback(this@WebBottomCardFragment))
        }
    }

    private val keyListener = WebViewBackKeyListener(this)

    override val contentLayoutId: Int?
        get() = R.layout.content_strategy

    override fun shouldShowTitleBar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog.setOnKeyListener(keyListener)
        // The url argument must have been set through newInstance; if it is missing, this line
        // throws.
        currentUrl = arguments!!.getString("url")!!
        requireView().findViewById<NestedScrollWebView>(ViewIds.bottomWebView).apply {
            setWebViewClient(BottomCardWebViewClient(this@WebBottomCardFragment))
            loadUrl(currentUrl)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<NestedScrollWebView>(ViewIds.bottomWebView).destroy()
    }
}
