package com.tencent.wetalk.main.chat.image

/** What an image page shows: the original or its preview. */
interface ImageViewModel {
    fun shouldShowOriginal(): Boolean

    fun getPreviewUrl(): String
}
