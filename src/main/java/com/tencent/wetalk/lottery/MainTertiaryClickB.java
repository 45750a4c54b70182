/*
 * Shared stateless listener whose tap, on any view, triggers
 * LotteryMainActivity.Companion.showCreate().
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class MainTertiaryClickB implements View.OnClickListener {

	public static final MainTertiaryClickB instance = new MainTertiaryClickB();

	@Override
	public final void onClick(View it) {
		LotteryMainActivity.Companion.showCreate();
	}
}
