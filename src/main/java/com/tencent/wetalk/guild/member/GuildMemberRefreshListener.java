/*
 * Swipe handler for the member list. A pull-to-refresh clears the menu helper's cache and reloads
 * members from the start, while load-more does nothing.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class GuildMemberRefreshListener implements BidiSwipeRefreshLayout.RefreshListener {
    final RoomMemberFragment owner;

    GuildMemberRefreshListener(RoomMemberFragment this_) {
        owner = this_;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        owner.getMenuHelper().clearCache();
        // The start index goes back to 0 before loadMembers() so the reload begins at the first
        // member.
        owner.setMemberStartIndex(0);
        owner.loadMembers();
    }
}
