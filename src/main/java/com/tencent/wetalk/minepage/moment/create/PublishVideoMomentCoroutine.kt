/*
 * Uploads only the adapter's first item as the video, then publishes it with the returned URL,
 * file id and local size.
 */
package com.tencent.wetalk.minepage.moment.create

import com.tencent.wetalk.minepage.moment.MomentVideoInfo
import java.io.File

internal suspend fun CreateMomentActivity.publishVideoMomentCoroutine(msg: String) {
    val media = momentDataAdapter.getItem(0)
    val videoSize = File(media.mediaUri).takeIf { it.exists() }?.length() ?: 0
    val uploadResult = uploadVideo(media)
    // A null result returns silently. A nonzero code runs the failure runnable with the media and
    // its size.
    if (uploadResult == null) return
    if (uploadResult.code != 0) {
        runOnUiThread(UploadVideoFailRunnable(this, media, videoSize))
        return
    }
    val videoInfo = MomentVideoInfo(uploadResult.url!!, uploadResult.errorMessage!!,
            media.width, media.height, media.orientation, uploadResult.fileId!!, videoSize)
    doPublishMoment(msg, null, videoInfo)
}
