/*
 * Binds favorite sticker states to grid cells and tracks which stickers the user has checked. A
 * cell equal to FavoriteStickerState.loading() shows an inset manage-sticker icon instead of an
 * image and hides the selection group. toggleSelection flips a sticker's membership in the
 * selected set and sends a payload bind that refreshes only that checkbox. Assigning
 * selectionEnabled or calling clearSelection rebinds every cell.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.support.constraint.Group
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.DataListAdapter
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.imageloader.ImageLoader
import kotlin.properties.Delegates
import unnamed.DisplayUtils

class FavoriteStickerAdapter(context: Context) : DataListAdapter<FavoriteStickerState, SimpleViewHolder>(context) {
    /**
     * Membership uses data-class equality over id, content and type, so equal copies count as a
     * single selection.
     */
    private val selectedStickers = mutableSetOf<FavoriteSticker>()

    /**
     * Every assignment, even of an unchanged value, rebinds all cells so the selection group
     * appears or hides.
     */
    var selectionEnabled by Delegates.observable(false) { _, _, _ -> notifyDataSetChanged() }

    val selectedStickersArray: Array<FavoriteSticker>
        get() = selectedStickers.toTypedArray()

    val selectedCount: Int
        get() = selectedStickers.size

    fun clearSelection() {
        selectedStickers.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        getItem(position).let { item ->
            if (item == FavoriteStickerState.Companion.loading()) {
                holder.itemView.findViewById<Group>(ViewIds.selection).setVisibleOrGone(false)
                holder.itemView.findViewById<ImageView>(ViewIds.sticker).setImageDrawable(
                        InsetDrawable(ContextCompat.getDrawable(context, R.drawable.btn_manage_sticker), DisplayUtils.dpToPxSystem(10f)))
            } else {
                // Every item other than the placeholder must carry a non-null sticker, or the
                // non-null assertion throws here.
                ImageLoader.of(context).load(item.sticker!!.content)
                        .into(holder.itemView.findViewById<ImageView>(ViewIds.sticker))
                holder.itemView.findViewById<Group>(ViewIds.selection).setVisibleOrGone(selectionEnabled)
                holder.itemView.findViewById<View>(ViewIds.checkbox).isSelected = selectedStickers.contains(item.sticker)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(parent, R.layout.item_sticker)
    }

    /**
     * A non-empty payload, as sent by toggleSelection, sets the checkbox in place from the current
     * selection. This skips the full bind and the image reload.
     */
    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            holder.itemView.findViewById<View>(ViewIds.checkbox).isSelected =
                    getItem(position).sticker?.let { selectedStickers.contains(it) } ?: false
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun toggleSelection(position: Int) {
        val sticker = getItem(position).sticker
        if (sticker != null) {
            // remove returns false when the sticker is absent, so one call either deselects or
            // selects it. A null sticker leaves the set unchanged.
            if (!selectedStickers.remove(sticker)) {
                selectedStickers.add(sticker)
            }
        }
        // The non-null payload sends the bind into the payload branch above, so only the checkbox
        // updates and the image is not reloaded. This notification fires even when the sticker is
        // null.
        notifyItemChanged(position, Any())
    }
}
