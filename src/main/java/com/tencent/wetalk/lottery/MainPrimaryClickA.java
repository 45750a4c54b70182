/*
 * Stateless shared click listener: any tap calls LotteryMainActivity.Companion.finishLottery(),
 * ignoring the clicked view.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class MainPrimaryClickA implements View.OnClickListener {

	public static final MainPrimaryClickA instance = new MainPrimaryClickA();

	@Override
	public final void onClick(View it) {
		LotteryMainActivity.Companion.finishLottery();
	}
}
