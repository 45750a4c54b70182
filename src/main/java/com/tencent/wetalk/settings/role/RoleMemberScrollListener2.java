/*
 * Scroll listener that requests the page at the activity's pageIndex, but only while the adapter
 * has load-more enabled. Two cases trigger a request: an onScrolled call with both deltas zero,
 * and scrolling coming to rest with the last adapter position visible.
 */
package com.tencent.wetalk.settings.role;

import android.support.v7.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RoleMemberScrollListener2 extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkParameterIsNotNull(recyclerView,"recyclerView");
        // RecyclerView calls onScrolled with dx and dy both 0 after a layout pass that did not
        // scroll. This catches a first page too short to fill the screen, where no user scroll
        // would ever happen.
        if(activity.getListAdapter().isLoadMoreEnabled() && dx==0 && dy==0){
            activity.requestMemberList(activity.pageIndex);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkParameterIsNotNull(recyclerView,"recyclerView");
        // The next page loads only once scrolling stops with the last item
        // visible.
        if(activity.getListAdapter().isLoadMoreEnabled() && newState == RecyclerView.SCROLL_STATE_IDLE && activity.getLayoutManager().findLastVisibleItemPosition() == activity.getListAdapter().getItemCount() - 1){
            activity.requestMemberList(activity.pageIndex);
        }
    }

    RoleMemberScrollListener2(RoleMemberAddActivity roleMemberAddActivity) {
        this.activity = roleMemberAddActivity;
    }

    final RoleMemberAddActivity activity;
}
