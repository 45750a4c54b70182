/*
 * Opens the in-app web page with the body encoded as a query string. It returns an unavailable
 * result at once and does not wait for the page's result.
 */
package com.tencent.wetalk.share

import android.support.v4.app.SupportActivity
import com.tencent.wetalk.WebViewActivity

internal class WeTalkShareCoroutine(private val body: ShareBody,
                                    private val activity: SupportActivity) {

    suspend operator fun invoke(): ShareResult {
        val url = "${WebViewActivity.serverName}mod_h5.html#/share/?${body.toQueryString()}"
        WebViewActivity.startForResult(activity, url)
        return ShareResult.Companion.unavailable(null)
    }
}
