/*
 * Lists the sticker files bundled as assets and caches the list per StickerType, so each type is
 * read from the asset manager only once.
 */
package unnamed

import android.content.Context

object StickerRepository {

    private val stickerCache = HashMap<StickerType, List<LocalSticker>>()

    fun getStickers(context: Context, type: StickerType): List<LocalSticker> {
        val list = stickerCache[type]

        if (list != null) return list

        // A thrown exception or a null listing gives an empty list, which is cached too and so
        // never retried. For Frog the folder is sticker/frog and each path is frog/<filename>.
        return (runCatching {
            context.assets.list(assetDirectory(type))
        }.getOrNull()?.map { LocalSticker(assetPath(type, it)) } ?: emptyList<LocalSticker>()).also { stickerCache[type] = it }
    }

    private fun assetDirectory(type: StickerType): String {
        return "sticker/${typeName(type)}"
    }

    private fun typeName(type: StickerType): String {
        return type.toString().toLowerCase()
    }

    private fun assetPath(type: StickerType, filename: String): String {
        return "${typeName(type)}/$filename"
    }

    enum class StickerType {
        Frog,
    }

}
