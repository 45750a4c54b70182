package com.tencent.wetalk.main.discovery;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

/**
 * Links the swipe refresh layout to the discovery fragment: a pull-down calls
 * DiscoveryFragment.refreshData with false, and the load-more gesture does nothing.
 */
public final class RefreshListener implements BidiSwipeRefreshLayout.RefreshListener {
    final DiscoveryFragment owner;

    RefreshListener(DiscoveryFragment owner) {
        super();
        this.owner = owner;
        return;
    }

    @java.lang.Override
    public void onLoadMore() {
    }

    @java.lang.Override
    public void onRefresh() {
        DiscoveryFragment.refreshData(this.owner, false);
    }
}
