/*
 * Starts loading the next member page when the list settles with its last position visible. It
 * also loads when RecyclerView reports a scroll of zero distance, as it does after a layout. Both
 * paths require isLoadMoreEnabled.
 */
package com.tencent.wetalk.guild.member

import android.support.v7.widget.RecyclerView

class MemberScrollListener(val fragment: RoomMemberFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {//当滚动到最下方的时候，判断是否是上拉
            // For example, with 20 items the load starts when position 19 is the last visible.
            if (fragment.layoutManager.findLastVisibleItemPosition() == fragment.memberListAdapter.itemCount - 1) {
                if (fragment.memberListAdapter.isLoadMoreEnabled) {//有更多就去加载更多数据
                    fragment.loadMembers()
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dx == 0 && dy == 0) {//没有滑动距离时也尝试加载
            if (fragment.memberListAdapter.isLoadMoreEnabled) {//有更多就去加载更多数据
                fragment.loadMembers()
            }
        }
    }
}
