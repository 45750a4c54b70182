/*
 * Starts loading the next member page for AtMemberSelectActivity from scroll events, but only
 * while the adapter has load-more enabled.
 */
package com.tencent.wetalk.main.chat.at;

import android.support.v7.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class MemberScrollListener extends RecyclerView.OnScrollListener {
    final AtMemberSelectActivity activity;

    MemberScrollListener(AtMemberSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // When scrolling stops with the last visible item at the last adapter position, the next
        // page loads, but only while load-more is enabled.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && this.activity.getLayoutManager().findLastVisibleItemPosition() == this.activity.getMemberListAdapter().getItemCount() - 1) {
            if (this.activity.getMemberListAdapter().isLoadMoreEnabled()) {
                this.activity.loadMembers();
            }
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // RecyclerView reports a zero-distance onScrolled after a layout pass. So a layout change
        // alone, with no user scroll, also starts another load while load-more is on.
        if (dx == 0 && dy == 0) {
            if (this.activity.getMemberListAdapter().isLoadMoreEnabled()) {
                this.activity.loadMembers();
            }
        }

    }
}
