/*
 * Checks the activity's video URL on the IO dispatcher. A valid URL starts a download into the
 * cache path, with a listener bound to the activity; otherwise the activity shows a not-found
 * toast and closes.
 */
package com.tencent.wetalk.main.chat.video

import com.tencent.wetalk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CommonToast

suspend fun downloadToPlayCoroutine(activity: VideoPlayActivity,
                                    cachePath: String) {
    val valid = withContext(Dispatchers.IO) {
        activity.checkVideoValid(activity.videoUrl)
    }

    if (valid) {
        VideoCacheManager.instance.download(activity.videoUrl, cachePath, VideoDownloadListener(activity))
    } else {
        activity.hideLoading()
        CommonToast.showToast(activity.getString(R.string.video_not_found))
        activity.finish()
    }
}
