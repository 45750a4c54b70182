/*
 * The retry hook for the member list footer. A tap after a failed page load asks the fragment to
 * reload members without resetting the page offset, unlike pull-to-refresh.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter;

public final class LoadMoreListener implements LoadMoreWrapperAdapter.RetryListener {
    final RoomMemberAdapterProvider parent;

    LoadMoreListener(RoomMemberAdapterProvider roomMemberAdapterProvider) {
        this.parent = roomMemberAdapterProvider;
    }

    @Override
    public void onRetry() {
        RoomMemberFragment.reloadMembers(this.parent.fragment);
    }
}
