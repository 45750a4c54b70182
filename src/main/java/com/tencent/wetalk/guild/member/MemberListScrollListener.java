/*
 * Drives paging of the member list from scroll events. It asks the fragment to load more members
 * when the list comes to rest on its final row, or when it reports a layout pass with no movement.
 * Both triggers apply only while the adapter still allows loading more.
 */
package com.tencent.wetalk.guild.member;

import android.support.v7.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class MemberListScrollListener extends RecyclerView.OnScrollListener {
    final RoomMemberFragment fragment;

    MemberListScrollListener(RoomMemberFragment roomMemberFragment) {
        this.fragment = roomMemberFragment;
    }

    // Scrolling stopped on the last item: load the next page.
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is RecyclerView's idle state. The last position is the item count minus one, so
        // with 20 items the load fires only when position 19 is the last visible row.
        if (newState == 0 && RoomMemberFragment.getLayoutManager(this.fragment).findLastVisibleItemPosition() == RoomMemberFragment.getMemberListAdapter(this.fragment).getItemCount() - 1 && RoomMemberFragment.getMemberListAdapter(this.fragment).isLoadMoreEnabled()) {
            RoomMemberFragment.reloadMembers(this.fragment);
        }
    }

    // A layout pass without any scroll offset also loads the next page.
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // RecyclerView reports dx and dy as 0 after a layout that changes the visible range
        // without scrolling. This happens, for example, when a short first page does not fill the
        // screen, so the next page is fetched without a user scroll. The load-more check stops
        // these calls once paging is off.
        if (dx == 0 && dy == 0 && RoomMemberFragment.getMemberListAdapter(this.fragment).isLoadMoreEnabled()) {
            RoomMemberFragment.reloadMembers(this.fragment);
        }
    }
}
