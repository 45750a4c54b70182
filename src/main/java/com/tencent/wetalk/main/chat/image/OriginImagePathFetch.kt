/*
 * Downloads the image at url through the dialog's loader and waits for the file. Any failure,
 * whether in starting the download or in waiting, returns null instead of throwing.
 */
package com.tencent.wetalk.main.chat.image

import java.io.File
import java.util.concurrent.Future
import com.tencent.wetalk.imageloader.ImageLoader

suspend fun OriginImagePathFetch(activity: ImageViewerDialog, url: String): File? {
    return runCatching {
        val future: Future<File> = ImageLoader.of(activity)
                .load(url)
                .downloadOnly()
        future.get()
    }.getOrNull()
}
