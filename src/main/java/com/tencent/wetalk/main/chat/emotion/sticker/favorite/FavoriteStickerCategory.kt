package com.tencent.wetalk.main.chat.emotion.sticker.favorite

import android.arch.lifecycle.Observer
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.BaseListAdapter
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.main.chat.emotion.sticker.StickerPanel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The favourite stickers tab: the stickers of the user's first set. The sets are loaded when the
 * tab is built, and the pages are rebuilt whenever that set changes.
 */
class FavoriteStickerCategory(context: Context) : StickerPanel<FavoriteSticker>(context) {

    override val icon: Int get() = R.drawable.ic_favorite

    /** Empty until the user's first set has been loaded. */
    override fun getStickers(): List<FavoriteSticker> =
        FavoriteStickerRepository.getCachedStickerSets()?.firstOrNull()?.id
            ?.let { FavoriteStickerRepository.getStickerSet(it)?.stickers }.orEmpty()

    override fun createAdapter(): BaseListAdapter<FavoriteSticker, *> = StickerAdapter(context, itemSize)

    init {
        GlobalScope.launch(Dispatchers.Main) {
            // A user without sets, or a failed load, leaves the tab empty.
            runCatching { FavoriteStickerRepository.loadStickerSets().first().id!! }.onSuccess { setId ->
                FavoriteStickerRepository.getStickerSetLiveData(setId).observeForever(Observer { reloadData() })
            }
        }
    }

    class StickerAdapter(context: Context, private val itemWidth: Int) : BaseListAdapter<FavoriteSticker, SimpleViewHolder>(context) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SimpleViewHolder(ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            layoutParams = ViewGroup.LayoutParams(itemWidth, itemWidth)
        })

        override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            ImageLoader.of(context).load(getItem(position).content).into(holder.itemView as ImageView)
        }
    }
}
