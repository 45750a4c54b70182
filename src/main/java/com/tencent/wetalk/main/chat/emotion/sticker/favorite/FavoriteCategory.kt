/*
 * Shows the favorite sticker set as one page of the sticker panel. Construction starts
 * refreshStickerList, which loads the user's sticker sets through FavoriteStickerRepository and
 * then takes the LiveData of the first set. The current state lives in resource. It starts from
 * whatever set is already cached, and getViews reads it to shrink the grid while nothing is
 * loaded. FavoriteStickerAdapter turns FavoriteStickerState items into loading, retry, manage or
 * sticker cells, and dispatchItemClick handles the manage and retry cells.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.DataListAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.startActivity
import unnamed.GridLayoutHelper
import com.tencent.wetalk.imageloader.ImageLoader
import unnamed.Resource
import unnamed.ResultState
import unnamed.StickerPanelItem

class FavoriteCategory(
    context: Context,
    lifecycleOwner: LifecycleOwner
) : StickerPanelItem<FavoriteStickerState>(context, lifecycleOwner) {

    /**
     * Built only from the repository's in-memory caches, so no network call is involved; its data
     * is null when no set has been cached yet.
     */
    private val initialResource = Resource.loading<FavoriteStickerSet>(findFirstStickerSet())
    private var resource: Resource<FavoriteStickerSet> by StickerListProperty(initialResource, initialResource, this)
    private var resourceData: LiveData<Resource<FavoriteStickerSet>>? by LiveDataObservingProperty(null, null, this,
        lifecycleOwner
    )

    override fun getItemCount(): Int = R.drawable.ic_favorite

    override fun createDataSource(): LiveData<List<FavoriteStickerState>> = MutableLiveData()

    override fun createAdapter(): DataListAdapter<FavoriteStickerState, *> =
        FavoriteStickerAdapter(context, panelSize.width)

    override fun getViews(helper: GridLayoutHelper.Builder) {
        super.getViews(helper)
        // A loading or error state with no stickers, such as the first open with an empty cache,
        // collapses the grid to a single 1×1 cell.
        if (resource.status == ResultState.LOADING || resource.status == ResultState.ERROR) {
            val stickers = resource.data?.stickers
            if (stickers == null || stickers.isEmpty()) {
                helper.setFixedRowCount(1)
                helper.setFixedColumnCount(1)
            }
        }
    }

    /**
     * Items are matched by equality against the values returned by the FavoriteStickerState
     * factories.
     */
    override fun dispatchItemClick(item: Any) {
        when(item) {
            // resource.data must be non-null when the manage item is clicked; the !! throws
            // otherwise.
            FavoriteStickerState.manage() -> context.startActivity<EditStickerActivity>("sticker_set" to resource.data!!)
            FavoriteStickerState.retry() -> refreshStickerList()
            else -> super.dispatchItemClick(item)
        }
    }

    /**
     * The init block comes after the property declarations, so resource and resourceData are
     * already initialized when refreshStickerList assigns them.
     */
    init {
        refreshStickerList()
    }

    private fun findFirstStickerSet(): FavoriteStickerSet? {
        val sets = FavoriteStickerRepository.getCachedStickerSets() ?: return null
        val first = sets.firstOrNull() ?: return null
        // Returns the current value of the first set's cached LiveData, or null if that LiveData
        // was never created; a null id on the first set throws.
        return FavoriteStickerRepository.getStickerSet(first.id!!)
    }

    private fun refreshStickerList() {
        // Runs on the main dispatcher because the resource and LiveData assignments must happen on
        // the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            // Marks the state as loading but keeps the current data.
            resource = Resource.loading(resource.data)
            try {
                val sets = FavoriteStickerRepository.loadStickerSets()
                // An empty set list makes first() throw NoSuchElementException, which the catch
                // below turns into an error state.
                val setId = sets.first().id!!
                resourceData = FavoriteStickerRepository.getStickerSetLiveData(setId)
            } catch (e: Throwable) {
                // Any failure becomes an error that keeps the last data: the network call, a null
                // dataList, an empty list or a null set id.
                resource = Resource.error(e, resource.data)
            }
        }
    }

    class FavoriteStickerAdapter(
        context: Context,
        private val pageWidth: Int
    ) : DataListAdapter<FavoriteStickerState, SimpleViewHolder>(context) {
        companion object {
            private const val VIEW_TYPE_LOADING = 1
            private const val VIEW_TYPE_RETRY = 2
            private const val VIEW_TYPE_MANAGE = 3
            private const val VIEW_TYPE_STICKER = 4
        }

        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int) = SimpleViewHolder(createItemView(viewType))

        override fun onBindItemViewHolder(holder: SimpleViewHolder, position: Int) {
            super.onBindItemViewHolder(holder, position)
            when(holder.itemViewType) {
                VIEW_TYPE_MANAGE -> (holder.itemView as ImageView).setImageResource(R.drawable.btn_manage_sticker)
                VIEW_TYPE_STICKER -> {
                    // Sticker items must carry a sticker, because of the !!; its content string is
                    // loaded into the square cell.
                    ImageLoader.of(context).load(getItem(position).sticker!!.content).build().apply { prepare() }.into(holder.itemView as ImageView)
                }
            }
        }

        /**
         * Any item that equals none of the three factory values is treated as a sticker.
         */
        override fun getViewType(position: Int): Int {
            return when(getItem(position)) {
                FavoriteStickerState.manage() -> VIEW_TYPE_MANAGE
                FavoriteStickerState.retry() -> VIEW_TYPE_RETRY
                FavoriteStickerState.loading() -> VIEW_TYPE_LOADING
                else -> VIEW_TYPE_STICKER
            }
        }

        private fun createItemView(viewType: Int): View {
            return when(viewType) {
                VIEW_TYPE_LOADING -> ImageView(context).apply {
                    layoutParams = android.view.ViewGroup.LayoutParams(-1, -1)
                    val loadingDrawable = ContextCompat.getDrawable(context, R.drawable.common_loading_view) as AnimationDrawable
                    // The animation is started when the view is created, because loading cells get
                    // no bind step.
                    loadingDrawable.start()
                    setImageDrawable(loadingDrawable)
                    scaleType = ImageView.ScaleType.CENTER
                }

                VIEW_TYPE_RETRY -> TextView(context).apply {
                    layoutParams = android.view.ViewGroup.LayoutParams(-1, -1)
                    gravity = Gravity.CENTER
                    text = context.getString(R.string.click_to_retry)
                    textColorResource = R.color.secondary_text_color
                }

                else -> ImageView(context).apply {
                    // Manage and sticker cells are squares pageWidth on a side, the
                    // panelSize.width passed in createAdapter.
                    layoutParams = android.view.ViewGroup.LayoutParams(pageWidth, pageWidth)
                    scaleType = ImageView.ScaleType.CENTER
                }
            }
        }
    }
}
