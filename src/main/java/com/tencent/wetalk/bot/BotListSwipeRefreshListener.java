/*
 * Pulling to refresh reloads the discovery list from page 0. onLoadMore is empty, so this swipe
 * layout never starts paging.
 */
package com.tencent.wetalk.bot;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class BotListSwipeRefreshListener implements BidiSwipeRefreshLayout.RefreshListener {

	final BotDiscoveryActivity activity;

	BotListSwipeRefreshListener(BotDiscoveryActivity instance) {
		this.activity = instance;
	}
	
	@Override
	public void onRefresh() {

		BotDiscoveryActivity.access$requestBotList(activity, 0);
	}

	@Override
	public void onLoadMore() {}
}
