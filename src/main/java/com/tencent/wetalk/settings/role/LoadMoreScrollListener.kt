/*
 * Each time scrolling settles, reads the fragment's layout manager and adapter to tell whether the
 * role list came to rest on its final item while the adapter still reports more roles.
 */
package com.tencent.wetalk.settings.role

import android.support.v7.widget.RecyclerView

class LoadMoreScrollListener(private val fragment: GuildRoleFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // With 5 items, the last index is 4; with an empty adapter, both sides are -1, so the
        // check is true.
        val isLastItem = fragment.layoutManager.findLastVisibleItemPosition() == fragment.roleListAdapter.itemCount - 1
        if (newState == RecyclerView.SCROLL_STATE_IDLE && isLastItem) {
            if (fragment.roleListAdapter.hasMore) {
                // 目前不做分页加载
            }
        }
    }
}
