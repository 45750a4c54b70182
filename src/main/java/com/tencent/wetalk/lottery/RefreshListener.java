/*
 * Swipe listener for LotteryHistoryFragment: pull-to-refresh resets the page index to 0 before
 * requesting history again, while load-more does nothing.
 */
package com.tencent.wetalk.lottery;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class RefreshListener implements BidiSwipeRefreshLayout.RefreshListener {
	RefreshListener(LotteryHistoryFragment fragment) {
		this.outer = fragment;
	}

	final LotteryHistoryFragment outer;

	@Override
	public void onRefresh() {
		outer.setPageIndex(0);
		outer.requestHistory();
	}

	@Override
	public void onLoadMore() {
	}
}
