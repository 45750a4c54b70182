/*
 * Click handler that reloads the bot discovery list from page 0, ignoring the view that was
 * clicked.
 */
package com.tencent.wetalk.bot;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {

	final BotDiscoveryActivity activity;


	@Override
	public final void onClick(View it) {
		BotDiscoveryActivity.access$requestBotList(this.activity, 0);
	}

	RefreshClickListener(BotDiscoveryActivity mActivity) {
		this.activity = mActivity;
	}
}
