/*
 * Copies the current video to a new path on the IO dispatcher. On success the copy is passed to
 * the media scanner and a toast shows its path; otherwise a failure toast is shown.
 */
package com.tencent.wetalk.main.chat.video

import com.tencent.component.utils.FileUtil
import com.tencent.wetalk.R
import com.tencent.wetalk.app.CachePaths
import com.tencent.wetalk.app.MediaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CommonToast
import java.io.File

suspend fun saveVideoCoroutine(activity: VideoPlayActivity) {
    // A local path is copied as is; otherwise the cached download of the URL is copied
    val cachePath = if (activity.videoUrl.startsWith(File.separator)) activity.videoUrl else
                CachePaths.VideoPath.INSTANCE.getFileCachePath(activity.videoUrl)
    // The destination path is built from the URL whether the source is local or cached.
    val dstPath = CachePaths.VideoPath.INSTANCE.createVideoFilePath(activity.videoUrl)
    val result = withContext(Dispatchers.IO) {
        // The copy runs on the IO dispatcher so the caller's thread is not blocked, and its
        // Boolean result picks the toast below.
        FileUtil.copyFiles(File(cachePath), File(dstPath))
    }
    if (result) {
        MediaUtils.scanMediaFile(activity, dstPath)
        CommonToast.showToast(activity.getString(R.string.save_video_success_to, dstPath))
    } else {
        CommonToast.showToast(activity.getString(R.string.save_video_failed))
    }
}
