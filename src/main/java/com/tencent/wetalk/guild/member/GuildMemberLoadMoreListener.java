/*
 * Load-more callback for the wrapper adapter; it asks the RoomMemberFragment held by the given
 * holder to load members through callLoadMembers.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter;

public final class GuildMemberLoadMoreListener implements LoadMoreWrapperAdapter.OnLoadMoreListener {
    final RoomMemberFragmentHolder owner;

    GuildMemberLoadMoreListener(RoomMemberFragmentHolder this_) {
        owner = this_;
    }

    @Override
    public void onLoadMore() {
        RoomMemberFragment.callLoadMembers(owner.this$0);
    }
}
