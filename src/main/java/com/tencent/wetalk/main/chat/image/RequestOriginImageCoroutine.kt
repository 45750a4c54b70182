package com.tencent.wetalk.main.chat.image

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * When the fetch fails the path is null, and the image is marked not viewed.
 */
suspend fun RequestOriginImageCoroutine(activity: ImageViewerDialog, url: String) {
    val pathName = withContext(Dispatchers.IO) {
        OriginImagePathFetch(activity, url)
    }?.absolutePath
    // After the context switch this runs back on the caller's context.
    ImageViewerDialog.selectImageOf(activity, url, pathName != null)
}
