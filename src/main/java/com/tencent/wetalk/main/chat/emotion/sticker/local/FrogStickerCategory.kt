/*
 * Fills a local sticker panel with the frog stickers listed from assets and gives it the frog
 * icon.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.local

import android.content.Context
import com.tencent.wetalk.R

class FrogStickerCategory(context: Context) : LocalStickerPanel(context) {
    override fun getStickers(): List<LocalSticker> = LocalStickerData.loadStickers(context, LocalStickerData.Type.Frog)
    override val icon: Int get() = R.drawable.ic_frog
}
