/*
 * Passes non-null BotInfo updates from observed data into BotInfoActivity through
 * access$setBotInfo. Null values are dropped, so the activity keeps the last bot it had.
 */
package com.tencent.wetalk.bot;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.BotInfo;

final class BotInfoChangeObserver<T> implements Observer<BotInfo> {
	final BotInfoActivity activity;

	@Override
	public final void onChanged(BotInfo botInfo) {

		if (botInfo != null) {
			BotInfoActivity.access$setBotInfo(this.activity, botInfo);
		}
	}

	BotInfoChangeObserver(BotInfoActivity activity) {
		this.activity = activity;
	}
}
