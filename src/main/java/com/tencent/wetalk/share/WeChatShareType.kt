/*
 * Sends share content to WeChat through ShareManager and passes the timeline flag on unchanged.
 * When the body has a picture URL, content creation loads a thumbnail on the main dispatcher and
 * throws IllegalArgumentException if no bitmap comes back. Without a picture, the base content is
 * returned as it is.
 */
package com.tencent.wetalk.share

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ShareContent
import unnamed.ShareManager

class WXShare : ShareChannel("WX") {

    override fun shareWith(shareHelper: ShareManager, shareContent: ShareContent, timeline: Boolean) {
        shareHelper.shareToWx(shareContent, timeline)
    }

    override suspend fun createShareContent(activity: Activity, body: ShareBody): ShareContent {
        val shareContent = super.createShareContent(activity, body)
        val url = body.picture
        if (url != null) {
            val bitmap = withContext(Dispatchers.Main) {
                PicUrlThumbnailCoroutine(url, activity)()
            }
            if (bitmap == null)
                throw IllegalArgumentException("failed to get thumbnail")
            shareContent.setThumbnail(bitmap)
        }
        return shareContent
    }
}
