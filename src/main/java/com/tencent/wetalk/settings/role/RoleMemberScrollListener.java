package com.tencent.wetalk.settings.role;

import android.support.v7.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RoleMemberScrollListener extends RecyclerView.OnScrollListener {

    final RoleMemberDelActivity activity;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        // A layout pass without scrolling: load more when the list does not fill the screen
        if (this.activity.getListAdapter().isLoadMoreEnabled() && dx == 0 && dy == 0) {
            RoleMemberDelActivity roleMemberDelActivity = this.activity;
            // Passes count as the offset, so the request continues after the rows already loaded.
            roleMemberDelActivity.requestMemberList(roleMemberDelActivity.count);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        // The check runs only when the scroll has settled with H() on the last
        // adapter index, for example 19 of 20 items.
        if (this.activity.getListAdapter().isLoadMoreEnabled() && newState == RecyclerView.SCROLL_STATE_IDLE && this.activity.getLayoutManager().findLastVisibleItemPosition() == this.activity.getListAdapter().getItemCount() - 1) {
            RoleMemberDelActivity roleMemberDelActivity = this.activity;
            roleMemberDelActivity.requestMemberList(roleMemberDelActivity.count);
        }
    }

    RoleMemberScrollListener(RoleMemberDelActivity roleMemberDelActivity) {
        this.activity = roleMemberDelActivity;
    }
}
