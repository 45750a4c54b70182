/*
 * Gives user list items a negative left offset of 3 dp so that they overlap, but only when the
 * controller's user list adapter has more than one item.
 */
package com.tencent.wetalk.main.menu.moment

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import unnamed.DensityUtil

class GuildMomentItemDecoration internal constructor(private val controller: GuildMomentController)
    :RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // This applies only when the f value for the view is not itemCount - 1. For example, with
        // 4 users every view is shifted unless its value is 3.
        parent.f(view).takeIf { controller.userListAdapter.itemCount > 1 && it != controller.userListAdapter.itemCount -1 }?.apply {
            outRect.left = DensityUtil.dp2px(-3.0f)
        }
    }
}
