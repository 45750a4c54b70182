package com.tencent.wetalk.main.chat.video

object VideoPlayerHelper {
    /** Whether a file extension names a GIF. */
    fun isGifPath(extension: String?): Boolean = "gif".equals(extension, ignoreCase = true)
}
