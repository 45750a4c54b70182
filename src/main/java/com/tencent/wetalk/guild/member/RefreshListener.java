/*
 * Handles gestures on the member list's refresh layout. Pull-to-refresh clears the menu helper's
 * cache and resets the page offset to 0 before reloading, so the list restarts from the first
 * page. The load-more gesture does nothing here; paging comes from scroll events instead.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class RefreshListener implements BidiSwipeRefreshLayout.RefreshListener {
    final RoomMemberFragment fragment;

    RefreshListener(RoomMemberFragment roomMemberFragment) {
        this.fragment = roomMemberFragment;
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        RoomMemberFragment.getMenuHelper(this.fragment).clearCache();
        RoomMemberFragment.setPageOffset(this.fragment, 0);
        RoomMemberFragment.reloadMembers(this.fragment);
    }
}
