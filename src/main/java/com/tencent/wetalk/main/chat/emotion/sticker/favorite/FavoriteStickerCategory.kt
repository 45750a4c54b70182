package com.tencent.wetalk.main.chat.emotion.sticker.favorite

import android.arch.lifecycle.LifecycleOwner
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
import org.jetbrains.anko.startActivity

/**
 * The favourite stickers tab: the manage item, then the stickers of the user's first set. The sets
 * are loaded when the tab is built, and the pages are rebuilt whenever that set changes.
 */
class FavoriteStickerCategory(context: Context) : StickerPanel<FavoriteStickerState>(context) {

    override val icon: Int get() = R.drawable.ic_favorite

    /** Empty until the user's first set has been loaded. */
    override fun getStickers(): List<FavoriteStickerState> = firstSet()
            ?.let { set -> listOf(FavoriteStickerState.Companion.loading()) + set.stickers.orEmpty().map { FavoriteStickerState(it) } }.orEmpty()

    private fun firstSet() = FavoriteStickerRepository.getCachedStickerSets()?.firstOrNull()?.id
            ?.let { FavoriteStickerRepository.getStickerSet(it) }

    override fun createAdapter(): BaseListAdapter<FavoriteStickerState, *> = StickerAdapter(context, itemSize)

    /** The manage item (the editor's add entry, `loading()`) opens the editor on the set; a sticker goes on as itself. */
    override fun notifyItemClick(item: Any) {
        when (item) {
            FavoriteStickerState.Companion.loading() -> context.startActivity<EditStickerActivity>("sticker_set" to firstSet()!!)
            else -> super.notifyItemClick((item as FavoriteStickerState).sticker!!)
        }
    }

    init {
        GlobalScope.launch(Dispatchers.Main) {
            // A user without sets, or a failed load, leaves the tab empty.
            runCatching { FavoriteStickerRepository.loadStickerSets().first().id!! }.onSuccess { setId ->
                val liveData = FavoriteStickerRepository.getStickerSetLiveData(setId)
                val owner = context as? LifecycleOwner
                if (owner != null) liveData.observe(owner, Observer { reloadData() })
                else liveData.observeForever(Observer { reloadData() })
            }
        }
    }

    class StickerAdapter(context: Context, private val itemWidth: Int) : BaseListAdapter<FavoriteStickerState, SimpleViewHolder>(context) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SimpleViewHolder(ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            layoutParams = ViewGroup.LayoutParams(itemWidth, itemWidth)
        })

        override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val sticker = getItem(position).sticker
            if (sticker == null) {
                (holder.itemView as ImageView).setImageResource(R.drawable.btn_manage_sticker)
            } else {
                ImageLoader.of(context).load(sticker.content).into(holder.itemView as ImageView)
            }
        }
    }
}
