/*
 * Lays out the repository's emoji in three-row pages, and the last cell of every page is a delete
 * button. createItems builds this flat list in page order, and the cells after the last emoji are
 * empty. BaseEmotionPanel then chunks the list by getSpanCount. EmojiAdapter draws each cell by
 * its kind: auto-sized emoji text, a delete icon or a blank view.
 */
package com.tencent.wetalk.main.chat.emotion.emoji

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.support.text.emoji.widget.EmojiAppCompatTextView
import android.support.v4.widget.TextViewCompat
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.BaseListAdapter
import com.tencent.wetalk.main.chat.emotion.BaseEmotionPanel
import com.tencent.wetalk.widget.helper.LayoutHelper
import unnamed.DensityUtil

class EmojiPanel(context: Context)
    : BaseEmotionPanel<EmojiItem>(context) {

    /**
     * The side of one square cell, used both for the layout helper and for each cell's layout
     * params.
     */
    private val itemSize: Int = context.resources.getDimensionPixelSize(R.dimen.emoji_item_size)

    /**
     * Horizontal padding uses itemSpacing and vertical padding uses panelPadding; row spacing is
     * computed from the panel height left after top and bottom padding, the cell size and three
     * rows.
     */
    override fun getViews(helper: LayoutHelper.Builder) {
        helper.setPaddingLeft(itemSpacing)
        helper.setPaddingRight(itemSpacing)
        helper.setPaddingTop(panelPadding)
        helper.setPaddingBottom(panelPadding)
        helper.setRowCount(3)
        helper.setRowSpacing(LayoutHelper.Builder.computeSpacing(context.resources
                .getDimensionPixelSize(R.dimen.emotion_panel_height) - panelPadding * 2, itemSize, 3))
    }

    override fun getItemSize(): Size = Size(itemSize, itemSize)

    override fun createAdapter(): BaseListAdapter<EmojiItem, *> {
        return EmojiAdapter(context, itemSize)
    }

    /* List should ensure that the last one of each page is delete button. */
    override fun createItems(): List<EmojiItem> {
        val src = EmojiRepository.emojiList
        // Each page holds span - 1 emoji plus a delete cell; for example, span 8 and 20 emoji give
        // 20 / 7 + 1 = 3 pages.
        val countOfPage = src.size / (getSpanCount() - 1) + 1
        val dest = ArrayList<EmojiItem>()
        // A whole number of pages, so every page ends with a delete cell; 24 cells in the example
        // above.
        val total = getSpanCount() * countOfPage
        var deleteCount = 0
        for (i in 0 until total) {
            // Every span-th cell (i = 7, 15 and 23 when span is 8) is the delete sentinel;
            // deleteCount moves later cells back so the emoji indices stay contiguous.
            dest.add(
                    if ((i + 1) % getSpanCount() == 0) {
                        /* The last is delete button */
                        deleteCount++
                        EmojiItem.getDelete()
                    } else {
                        // With 20 emoji and span 8, cell 22 maps to index 20, past the list, so it
                        // becomes an empty cell.
                        val index = i - deleteCount
                        if (index < src.size) {
                            src[index]
                        } else {
                            EmojiItem.getEmpty()
                        }
                    }
            )
        }
        return dest
    }

    override fun getItemCount(): Int {
        return R.drawable.ic_emoji
    }

    class EmojiAdapter(context: Context, private val itemSize: Int)
        : BaseListAdapter<EmojiItem, SimpleViewHolder>(context) {

        @SuppressLint("PrivateResource")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
            // The view kind follows getItemViewType: a blank view for padding, a centred delete
            // icon, or emoji text.
            val itemView = when (viewType) {
                TYPE_EMPTY -> View(context)
                TYPE_DELETE -> ImageView(context).also {
                    it.scaleType = ImageView.ScaleType.CENTER
                    it.setImageResource(R.drawable.ic_emoji_delete)
                }
                else -> {
                    EmojiAppCompatTextView(context).also {
                        it.gravity = Gravity.CENTER
                        // The text scales with the cell from 12 to 100 sp in 1 sp steps.
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(it, 12, 100, 1, TypedValue.COMPLEX_UNIT_SP)
                        it.setTextColor(Color.BLACK)
                    }
                }
            }
            // All three kinds get the same square size, which matches the item size given to the
            // layout helper.
            itemView.layoutParams = ViewGroup.LayoutParams(itemSize, itemSize)
            return SimpleViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // Only emoji cells get text; this assumes that any item other than the two sentinels
            // carries an emoji.
            if (holder.itemViewType == TYPE_NORMAL) {
                val textView = holder.itemView as TextView
                val item = getItem(position)
                textView.text = item.emoji!!.text
            }
        }

        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            // when compares with equals, which for EmojiItem is identity, so the two null-emoji
            // sentinels map to different types.
            return when (item) {
                EmojiItem.getDelete() -> TYPE_DELETE
                EmojiItem.getEmpty() -> TYPE_EMPTY
                else -> TYPE_NORMAL
            }
        }

        /**
         * These values only need to differ from each other within this adapter.
         */
        companion object {
            private const val TYPE_EMPTY = 2
            private const val TYPE_DELETE = 3
            private const val TYPE_NORMAL = 1
        }
    }

    companion object {

        private val itemSpacing = DensityUtil.dpToPx(16f)
        private val panelPadding = DensityUtil.dpToPx(10f)

    }

}
