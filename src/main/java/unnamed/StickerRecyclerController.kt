/*
 * Supplies the adapter for a sticker panel page. createAdapter builds a StickerImageAdapter sized
 * from panelSize.width, which creates one square ImageView per item and, on each bind, loads the
 * sticker's drawable from its asset path through AssetDrawableLoader.
 */
package unnamed

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.app.AssetDrawableLoader
import com.tencent.wetalk.core.appbase.DataListAdapter

abstract class StickerRecyclerController(context: Context, lifecycleOwner: LifecycleOwner) : StickerPanelItem<LocalSticker>(context, lifecycleOwner) {

    override fun createAdapter(): DataListAdapter<LocalSticker, *> {
        return StickerImageAdapter(context = context, itemWidth = panelSize.width)
    }

    class StickerImageAdapter(context: Context, private val itemWidth: Int) : DataListAdapter<LocalSticker, SimpleViewHolder>(context) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
            return SimpleViewHolder(ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                // Width and height both use itemWidth, so each cell is a square as wide as the
                // panel, and FIT_CENTER keeps the sticker's aspect ratio inside that square.
                layoutParams = ViewGroup.LayoutParams(itemWidth, itemWidth)
            })
        }

        override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            (holder.itemView as ImageView).setImageDrawable(AssetDrawableLoader.loadDrawable(context, isValidPosition(position).stickerPath))
        }
    }
}
