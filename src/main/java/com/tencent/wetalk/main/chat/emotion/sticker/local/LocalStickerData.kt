/*
 * Lists the sticker files in each type's asset folder once and keeps the list in a map, so later
 * loads of that type reuse it without reading assets again.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.local

import android.content.Context

object LocalStickerData {
    private val cache = HashMap<Type, List<LocalSticker>>()

    enum class Type {
        Frog
    }

    private fun getDirectoryName(type: Type): String = type.toString().toLowerCase()

    private fun getAssetDirectory(type: Type): String = "sticker/${getDirectoryName(type)}"

    /**
     * For Frog and file a.png this gives frog/a.png, which LocalSticker turns into the asset path
     * sticker/frog/a.png.
     */
    private fun getAssetPath(type: Type, name: String) = "${getDirectoryName(type)}/$name"

    fun loadStickers(context: Context, type: Type): List<LocalSticker> {
        // A failed asset listing is cached as an empty list
        return cache.getOrPut(type) {
            runCatching { context.assets.list(getAssetDirectory(type)) }
                .map { files -> files?.map { file -> LocalSticker(getAssetPath(type, file)) } }
                .getOrNull().orEmpty()
        }
    }
}
