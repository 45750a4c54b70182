/*
 * WebViewClient from the com.tencent.smtt SDK for the voice web view. On the first page finish it
 * refreshes the owner and hides the controls. On every finish it marks the page loaded and pauses
 * playback. Load, HTTP and SSL errors are only logged with their arguments after calling super.
 * URL navigation is handed to the owner's handleUrl.
 */
package com.tencent.wetalk.main.chat.voicewebview

import android.graphics.Bitmap
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import unnamed.AppLog

class WebPageClient(
    private val owner: VoiceWebView
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // isPageLoaded limits the refresh and control hiding to the first finish, so later
        // finishes on the same view leave the controls as they are.
        if (!owner.isPageLoaded) {
            owner.refreshView()
            owner.updateControlsVisibility(false)
        }
        // The flag is set after the check, so the first finish still sees false.
        owner.isPageLoaded = true
        owner.pausePlayback()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        AppLog.info("H5调试", "onReceivedError ==   p1 : $request  p2 :  $error")
    }

    /**
     * Older overload that takes an error code; both overloads log, so errors show up whichever
     * callback the SDK uses.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        AppLog.info("H5调试", "onReceivedError ==   var2 : $errorCode  var3 :  $description  var4 : $failingUrl")
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, response: WebResourceResponse) {
        super.onReceivedHttpError(view, request, response)
        AppLog.info("H5调试", "onReceivedHttpError ==   var2 : $request  var3 :  $response")
    }

    /**
     * Only logs after calling super; the handler is not called here.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        super.onReceivedSslError(view, handler, error)
        AppLog.info("H5调试", "onReceivedSslError ==   var2 : $handler  var3 :  $error")
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A null URL returns false, which leaves the load to the web view.
        if (url == null) return false
        // Returns handleUrl's result as is: true means the web view does not load the URL itself.
        return owner.handleUrl(url)
    }
}
