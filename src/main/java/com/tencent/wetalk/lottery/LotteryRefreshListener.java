/*
 * Pull-to-refresh handler for the history fragment: a refresh resets the page to 0 and requests
 * that page, while onLoadMore does nothing.
 */
package com.tencent.wetalk.lottery;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class LotteryRefreshListener implements BidiSwipeRefreshLayout.RefreshListener {

    @Override
    public void onRefresh() {
        LotteryHistoryFragment.setPage(owner, 0);
        LotteryHistoryFragment.requestLoadPage(owner);
    }

    @Override
    public void onLoadMore() {
    }

    final LotteryHistoryFragment owner;

    LotteryRefreshListener(LotteryHistoryFragment owner) {
        this.owner = owner;
    }
}
