/*
 * Passes currentUrl through writeLoginCookie, stores the result, then loads it in webView.
 */
package com.tencent.wetalk

suspend fun WebViewActivity.loadWebPage() {
    currentUrl = writeLoginCookie(currentUrl)
    webView.loadUrl(currentUrl)
}
