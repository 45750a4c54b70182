/*
 * Stateless shared click listener: any tap calls LotteryMainActivity.Companion.showCreate(),
 * ignoring the clicked view.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class MainTertiaryClickA implements View.OnClickListener {

	public static final MainTertiaryClickA instance = new MainTertiaryClickA();

	@Override
	public final void onClick(View it) {
		LotteryMainActivity.Companion.showCreate();
	}
}
