/*
 * Scroll listener that asks BaseSearchMemberActivity for the next page, reusing its lastKeyword
 * and currentPage. It requests the page in two cases: when scrolling stops with the last item
 * visible, or when an (0, 0) scroll report arrives, provided load-more is enabled in either case.
 */
package com.tencent.wetalk.guild.member;

import android.support.v7.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SearchMemberScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // Load the next page once scrolling stops on the last item
        boolean isBottom = newState == 0 && this.activity.getLayoutManager6().findLastVisibleItemPosition() == this.activity.getListAdapter5().getItemCount() - 1;
        // newState 0 is the idle state. Example: with getItemCount 21 and last visible position 20
        // in the idle state, isBottom is true, so a request is made if load-more is on.
        if (isBottom && this.activity.getListAdapter5().isLoadMoreEnabled()) {
            BaseSearchMemberActivity baseSearchMemberActivity = this.activity;
            baseSearchMemberActivity.requestSearch(baseSearchMemberActivity.lastKeyword, this.activity.currentPage);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // RecyclerView reports (0, 0) after a layout pass without user scrolling, so a list too
        // short to scroll still requests its next page.
        if (dx == 0 && dy == 0 && this.activity.getListAdapter5().isLoadMoreEnabled()) {
            BaseSearchMemberActivity baseSearchMemberActivity = this.activity;
            baseSearchMemberActivity.requestSearch(baseSearchMemberActivity.lastKeyword, this.activity.currentPage);
        }
    }

    SearchMemberScrollListener(BaseSearchMemberActivity baseSearchMemberActivity) {
        this.activity = baseSearchMemberActivity;
    }

    final BaseSearchMemberActivity activity;
}
