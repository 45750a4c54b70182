/*
 * Stateless shared click listener: any tap calls LotteryMainActivity.Companion.showHistory(),
 * ignoring the clicked view.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class MainQuaternaryClickA implements View.OnClickListener {

	public static final MainQuaternaryClickA instance = new MainQuaternaryClickA();

	@Override
	public final void onClick(View it) {
		LotteryMainActivity.Companion.showHistory();
	}
}
