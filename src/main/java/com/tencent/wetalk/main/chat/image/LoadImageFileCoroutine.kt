/*
 * Downloads the image at url with a loader scoped to the adapter's fragment and blocks until the
 * file is ready.
 */
package com.tencent.wetalk.main.chat.image

import com.tencent.wetalk.imageloader.ImageLoader
import java.io.File

suspend fun LoadImageFileCoroutine(adapter: ImagePreviewAdapter, url: String): File {
    return ImageLoader.of(adapter.fragment)
            .load(url)
            .downloadOnly().get()
}
