package com.tencent.wetalk.main.chat.image

import unnamed.ImageLoader
import java.io.File

/**
 * Blocks until the file is ready. Load exceptions propagate to the caller.
 */
suspend fun LoadImageFileCoroutine(adapter: ImagePreviewAdapter, url: String): File {
    return ImageLoader.with(adapter.fragment)
            .load(url)
            .submit().get()
}
