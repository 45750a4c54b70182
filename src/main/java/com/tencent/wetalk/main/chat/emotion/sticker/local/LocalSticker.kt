package com.tencent.wetalk.main.chat.emotion.sticker.local

data class LocalSticker(val path: String) {
    /**
     * Shares its prefix with parseUrl, so parseUrl(url) returns an equal sticker. Change both
     * together.
     */
    val url: String get() = "http://stickers.example/middle/$path"

    val assetPath: String get() = "sticker/$path"

    companion object {
        // Returns null when the url does not point to a local sticker
        fun parseUrl(url: String): LocalSticker? {
            val path = url.removePrefix("http://stickers.example/middle/")
            return if (path != url) LocalSticker(path) else null
        }
    }
}
