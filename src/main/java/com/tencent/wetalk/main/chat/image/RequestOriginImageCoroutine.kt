package com.tencent.wetalk.main.chat.image

import com.tencent.wetalk.main.chat.video.VideoPlayerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * When the fetch fails the path is null, and it is still checked and passed on.
 */
suspend fun RequestOriginImageCoroutine(activity: ImageViewerDialog, url: String) {
    val pathName = withContext(Dispatchers.IO) {
        OriginImagePathFetch(activity, url)
    }?.absolutePath
    // After the context switch this runs back on the caller's context.
    val checkedPath = VideoPlayerHelper.isGifPath(pathName?.let { File(it).extension })
    ImageViewerDialog.selectImageOf(activity, url, checkedPath)
}
