/*
 * Gives each channel item except the last a negative left offset, so that neighbouring items
 * overlap by 3dp.
 */
package com.tencent.wetalk.main.menu.channellist

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import unnamed.DensityUtil

class ChannelItemDecoration(private val holder: ChannelListAdapter.ChannelListViewHolder) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val dataSize = holder.adapter.itemCount
        // With 3 items, positions 0 and 1 are shifted left by 3dp and position 2 is not. A single
        // item is never shifted.
        if (dataSize > 1 && position != dataSize - 1) {
            outRect.left = DensityUtil.dpToPx(-3f)
        }
    }
}
