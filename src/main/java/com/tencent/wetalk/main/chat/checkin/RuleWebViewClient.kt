/*
 * Drives the rule fragment's loading page from web view callbacks. A finished page detaches the
 * loading page and shows the web view. An error hides the web view and shows the loading page's
 * error state.
 */
package com.tencent.wetalk.main.chat.checkin

import android.view.View
import android.view.ViewGroup
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.widget.NestedScrollWebView
import java.net.HttpRetryException

class RuleWebViewClient internal constructor(private val fragment: CheckInRuleFragment) : WebViewClient() {

    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)

        fragment.loadingPage.detach()
        // Looked up through requireView, which throws when the fragment has no view.
        val webView = fragment.requireView().findViewById<NestedScrollWebView>(ViewIds.webView)
        webView.visibility = View.VISIBLE
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)

        val webView = fragment.requireView().findViewById<NestedScrollWebView>(ViewIds.webView)
        webView.visibility = View.GONE
        fragment.loadingPage.attachTo(fragment.getContentView<View>()!! as ViewGroup)
        // A missing error becomes an empty description and code 0.
        fragment.loadingPage.showError(HttpRetryException(error?.description?.toString() ?: "",
                error?.errorCode ?: 0))
    }
}
