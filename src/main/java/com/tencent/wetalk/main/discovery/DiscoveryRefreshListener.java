/*
 * Connects the swipe layout's pull-to-refresh gesture to a data reload in the discovery fragment.
 */
package com.tencent.wetalk.main.discovery;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class DiscoveryRefreshListener implements BidiSwipeRefreshLayout.RefreshListener {
    final DiscoveryFragment owner;

    /**
     * Load-more is left empty, so swiping at the list end triggers nothing.
     */
    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        // Each pull reloads the fragment's data, passing false.
        DiscoveryFragment.refreshData(this.owner, false);
    }

    DiscoveryRefreshListener(DiscoveryFragment discoveryFragment) {
        this.owner = discoveryFragment;
    }
}
