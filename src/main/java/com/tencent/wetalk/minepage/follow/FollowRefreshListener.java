/*
 * Connects the BidiSwipeRefreshLayout's pull-to-refresh gesture to FollowFragment's refresh with
 * true; the load-more side does nothing here.
 */
package com.tencent.wetalk.minepage.follow;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class FollowRefreshListener implements BidiSwipeRefreshLayout.RefreshListener {
    final FollowFragment fragment;

    FollowRefreshListener(FollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        FollowFragment.access$refresh(fragment, true);
    }

    @Override
    public void onLoadMore() {}
}
