/*
 * Drives paged loading of the member list: each trigger asks the activity for members starting at
 * its current memberCount, and only while the adapter's hasMore is set. Two paths fire it: an
 * onScrolled call with zero deltas, or scrolling settling on the last row.
 */
package com.tencent.wetalk.settings.role

import android.support.v7.widget.RecyclerView

class MemberListScrollListener(private val activity: RoleMemberAddActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // 列表未发生滚动（dx、dy 均为 0）时也加载更多
        if (activity.listAdapter.hasMore && dx == 0 && dy == 0) {
            // RecyclerView reports 0,0 deltas after a layout pass, so a list too short to scroll
            // still fetches its next page.
            activity.requestMemberList(activity.memberCount)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // 向下滚动出现底部加载更多
        val isLastItem = activity.layoutManager.findLastVisibleItemPosition() == activity.listAdapter.itemCount - 1
        if (activity.listAdapter.hasMore && newState == RecyclerView.SCROLL_STATE_IDLE && isLastItem) {
            activity.requestMemberList(activity.memberCount)
        }
    }
}
