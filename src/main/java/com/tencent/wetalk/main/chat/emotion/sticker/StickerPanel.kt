package com.tencent.wetalk.main.chat.emotion.sticker

import android.content.Context
import android.util.Size
import com.tencent.wetalk.R
import com.tencent.wetalk.main.chat.emotion.BaseEmotionPanel
import com.tencent.wetalk.widget.helper.LayoutHelper

/**
 * A tab of square sticker cells, as many to a page as fit the panel. Subclasses give the stickers,
 * the tab icon and the adapter.
 */
abstract class StickerPanel<T>(context: Context) : BaseEmotionPanel<T>(context) {

    /** Side of one sticker cell, in pixels. */
    protected val itemSize: Int = context.resources.getDimensionPixelSize(R.dimen.sticker_item_size)

    /** Drawable of the category tab. */
    abstract val icon: Int

    abstract fun getStickers(): List<T>

    override fun getItemCount(): Int = icon

    override fun createItems(): List<T> = getStickers()

    override fun getItemSize(): Size = Size(itemSize, itemSize)

    /** No padding or fixed counts: the grid fits as many cells as the panel holds. */
    override fun getViews(helper: LayoutHelper.Builder) {
    }
}
