/*
 * When the load-more footer's retry is used, the activity requests its current pageIndex again
 * instead of starting over from page 0.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter;

public final class LoadMoreListener implements LoadMoreWrapperAdapter.RetryListener {

	final BotDiscoveryActivity activity;
	LoadMoreListener(BotDiscoveryActivity instance) {
		this.activity = instance;
	}

	@Override
	public void onRetry() {

		BotDiscoveryActivity mActivity;

		mActivity = this.activity;
		BotDiscoveryActivity.access$requestBotList(mActivity, this.activity.pageIndex);
	}
}
