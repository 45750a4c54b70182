/*
 * Copies the body's URL to the system clipboard as plain text and returns a success result whose
 * message is the localized copy-confirmation string.
 */
package com.tencent.wetalk.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.support.v4.app.SupportActivity
import com.tencent.wetalk.R

internal class CopyLinkShareCoroutine(private val activity: SupportActivity,
                                      private val body: ShareBody) {

    suspend operator fun invoke(): ShareResult {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("simple text copy", body.url)
        clipboard.setPrimaryClip(clip)
        return ShareResult.Companion.success(activity.getString(R.string.copy_url_success))
    }
}
