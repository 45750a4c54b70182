/*
 * Sets the top gap for each list item from its adapter view type, reading both the type and the
 * created-guild count from the fragment's adapter.
 */
package com.tencent.wetalk.minepage.userguild

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import unnamed.DensityUtil

class UserGuildItemDecoration(private val fragment: UserGuildFragment) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)

        when (fragment.userGuildAdapter.getItemViewType(position)) {
            // Type 3 gets a 10 dp gap only when there is at least one created guild. With a count
            // of 0, it sits flush like every other type.
            3 -> {
                if (fragment.userGuildAdapter.getCreateGuildCount() > 0) {
                    outRect.top = DensityUtil.dp(10f)
                } else {
                    outRect.top = 0
                }
            }
            else -> {
                outRect.top = 0
            }
        }
    }


}
