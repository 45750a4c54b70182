package com.tencent.wetalk.main.chat.image

import java.io.File
import java.util.concurrent.Future
import unnamed.ImageLoader

/**
 * Blocks on the future until the file is ready. Any exception becomes null.
 */
suspend fun OriginImagePathFetch(activity: ImageViewerDialog, url: String): File? {
    return runCatching {
        val future: Future<File> = ImageLoader.with(activity)
                .load(url)
                .submit()
        future.get()
    }.getOrNull()
}
