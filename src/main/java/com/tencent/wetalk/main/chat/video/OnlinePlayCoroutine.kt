/*
 * Checks the activity's video URL on the IO dispatcher, then plays it directly from that URL, or
 * shows a not-found toast and closes the activity.
 */
package com.tencent.wetalk.main.chat.video

import com.tencent.wetalk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CommonToast

suspend fun onlinePlayCoroutine(activity: VideoPlayActivity) {
    val valid = withContext(Dispatchers.IO) {
        activity.checkVideoValid(activity.videoUrl)
    }

    if (valid) {
        activity.play(activity.videoUrl)
    } else {
        activity.hideLoading()
        CommonToast.showToast(activity.getString(R.string.video_not_found))
        activity.finish()
    }
}
