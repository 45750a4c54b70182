/*
 * Gives channel items a negative left offset of 3 dp so that neighbours overlap, but only when the
 * adapter has more than one item.
 */
package com.tencent.wetalk.main.menu.gangup

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import unnamed.DensityUtil

class ChannelItemSpacingDecoration internal constructor(private val holder: GangUpListAdapter.GangUpChannelListViewHolder)
    :RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // This applies only when the f value for the view is not itemCount - 1. For example, with
        // 3 items every view is shifted unless its value is 2, and with 1 item no view is shifted.
        parent.f(view).takeIf { holder.adapter.itemCount > 1 && it != holder.adapter.itemCount -1 }?.apply {
            outRect.left = DensityUtil.dp2px(-3.0f)
        }
    }
}
