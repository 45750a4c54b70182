/*
 * Shows local stickers as a grid in a sticker panel. The panel builds an adapter whose cells are
 * square image views sized to the panel's item size, and each bound cell loads its drawable from
 * the sticker's asset path. Subclasses supply only the sticker list and the icon.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.local

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.app.AssetDrawables
import com.tencent.wetalk.core.appbase.BaseListAdapter
import com.tencent.wetalk.main.chat.emotion.sticker.StickerPanel

abstract class LocalStickerPanel(context: Context) : StickerPanel<LocalSticker>(context) {

    override fun createAdapter(): BaseListAdapter<LocalSticker, *> = LocalStickerAdapter(context, itemSize)

    class LocalStickerAdapter(context: Context, private val itemWidth: Int) : BaseListAdapter<LocalSticker, SimpleViewHolder>(context) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SimpleViewHolder(ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            layoutParams = ViewGroup.LayoutParams(itemWidth, itemWidth)
        })

        override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
            // The base bind runs first, then the image is set on every bind, so a recycled cell
            // does not keep its previous sticker.
            super.onBindViewHolder(holder, position)
            (holder.itemView as ImageView).setImageDrawable(AssetDrawables.loadAssetDrawable(context, getItem(position).assetPath))
        }
    }
}
