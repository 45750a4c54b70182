/*
 * Drives the bottom card's visibility from web page load events. A new load clears the card's
 * loaded flag. An error on the page's own URL sets that flag and swaps the web view for the
 * loading page's error state. A finished load reveals the web view only while the flag is still
 * clear.
 */
package com.tencent.wetalk.widget

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.tencent.wetalk.ViewIds
import java.net.HttpRetryException

class BottomCardWebViewClient internal constructor(private val card: WebBottomCardFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // onPageFinished also fires after an error, so the set flag keeps the error view in place.
        if (!card.loaded) {
            card.loadingPage.detach()
            val bottomWebView = card.requireView().findViewById<NestedScrollWebView>(ViewIds.bottomWebView)
            bottomWebView.visibility = View.VISIBLE
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        card.loaded = false
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        val requestUrl = request?.url?.toString()
        // Errors for subresources carry other URLs, so they are ignored.
        if (requestUrl == view?.url) {
            card.loaded = true
            card.requireView().findViewById<NestedScrollWebView>(ViewIds.bottomWebView).visibility = View.GONE
            card.loadingPage.attachTo(card.getContentView<ViewGroup>()!!)
            card.loadingPage.showError(HttpRetryException(error?.description?.toString() ?: "", error?.errorCode ?: 0))
        }
    }
}
