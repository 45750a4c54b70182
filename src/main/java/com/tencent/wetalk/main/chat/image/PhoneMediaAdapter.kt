/*
 * Backs a gallery grid of phone images and videos with numbered multi-selection. setData replaces
 * the media list. select, deselect and clearSelection edit an ordered list of selected positions
 * and refresh the affected rows. onBindViewHolder loads the thumbnail, shows a GIF tag or video
 * duration, and draws the checkbox number from the position's place in that list. Toggling
 * isSelectionEnabled clears the selection and rebinds everything through SelectionDelegate.
 */
package com.tencent.wetalk.main.chat.image

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.main.chat.video.PhoneMedia
import unnamed.DurationFormatter
import java.util.LinkedList

class PhoneMediaAdapter(context: Context) : BaseRecyclerViewAdapter<SimpleViewHolder>(context) {
    /**
     * Kept in the order items were picked. An item's index here plus one is the number shown on
     * its checkbox.
     */
    private val selectedPositions: LinkedList<Int> = LinkedList()

    /**
     * Assigning any value clears the current selection and rebinds all rows.
     */
    var isSelectionEnabled: Boolean
            by SelectionDelegate(true, this)

    private val dataList: MutableList<PhoneMedia> = mutableListOf()

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Every remaining selected row is refreshed because their numbers can shift. For example, with
     * [4, 9, 2] selected, deselecting 9 makes position 2 show 2 instead of 3.
     */
    fun deselect(position: Int) {
        if (!selectedPositions.contains(position)) return
        selectedPositions.remove(position)
        notifyItemChanged(position)

        selectedPositions.forEach {
            notifyItemChanged(it)
        }
    }

    fun getMedia(position: Int): PhoneMedia {
        return dataList[position]
    }

    fun isSelected(position: Int): Boolean = selectedPositions.contains(position)

    /**
     * Appends to the end, so the new item shows the highest number and no other row's number
     * changes.
     */
    fun select(position: Int) {
        if (selectedPositions.contains(position)) return
        selectedPositions.add(position)
        notifyItemChanged(position)
    }

    /**
     * A null list leaves the adapter empty. Selected positions are not touched here.
     */
    fun setData(data: List<PhoneMedia>?) {
        dataList.clear()
        data?.let { dataList.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(parent, R.layout.item_gallery_item)
    }

    fun getSelectedCount(): Int {
        return selectedPositions.size
    }

    /**
     * Returned in selection order, not grid order.
     */
    fun getSelectedMedia(): List<PhoneMedia> {
        return selectedPositions.map { getMedia(it) }
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        holder.itemView.findViewById<TextView>(R.id.checkbox).setVisibleOrGone(isSelectionEnabled)

        val media = getMedia(i)
        var requestBuilder: ImageLoader.ImageRequest<String, *> = ImageLoader.of(context).load(media.mediaUri)

        // Videos and GIF images each adjust the same request. For GIFs the reassigned asBitmap
        // builder is the one configured and loaded below.
        if (media.type == PhoneMedia.typeVideo) {
            requestBuilder.skipCache(false, true)
        } else if (media.format.equals("gif", ignoreCase = true)) {
            requestBuilder = requestBuilder.asBitmap()
        }

        requestBuilder.dontTransform()
        requestBuilder.into(holder.itemView.findViewById<ImageView>(R.id.gallery_item))

        // GIF images show an upper-case GIF tag, other images hide the label, and videos show
        // media.position divided by 1000 (65000 becomes 65) through DurationFormatter.
        if (media.type == PhoneMedia.typeImage) {
            if (media.format.equals("gif", ignoreCase = true)) {
                holder.itemView.findViewById<TextView>(R.id.txvDuration).setVisibleOrGone(true)
                holder.itemView.findViewById<TextView>(R.id.txvDuration).text = "gif".toUpperCase()
            } else {
                holder.itemView.findViewById<TextView>(R.id.txvDuration).setVisibleOrGone(false)
                holder.itemView.findViewById<TextView>(R.id.txvDuration).text = null
            }
        } else if (media.type == PhoneMedia.typeVideo) {
            holder.itemView.findViewById<TextView>(R.id.txvDuration).setVisibleOrGone(true)
            holder.itemView.findViewById<TextView>(R.id.txvDuration).text = DurationFormatter.formatDuration(media.position / 1000)
        }

        // Both branches set the checkbox state, text and overlay, so a recycled view never keeps a
        // previous item's selection look.
        if (selectedPositions.contains(i)) {
            holder.itemView.findViewById<TextView>(R.id.checkbox).isSelected = true
            holder.itemView.findViewById<TextView>(R.id.checkbox).text = (selectedPositions.indexOf(i) + 1).toString()
            holder.itemView.findViewById<View>(R.id.item_overlay).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.checkbox).isSelected = false
            holder.itemView.findViewById<TextView>(R.id.checkbox).text = null
            holder.itemView.findViewById<View>(R.id.item_overlay).visibility = View.GONE
        }

        bindSubItemClick(true, holder, holder.itemView.findViewById<TextView>(R.id.checkbox))
    }

    fun clearSelection() {
        // The positions are copied before clearing so each formerly selected row can still be
        // refreshed.
        selectedPositions.toTypedArray().let {
            selectedPositions.clear()
            it.forEach { position ->
                notifyItemChanged(position)
            }
        }
    }
}
