/*
 * Stateless shared click listener: any tap calls LotteryMainActivity.Companion.back(), ignoring
 * the clicked view.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class MainSecondaryClickA implements View.OnClickListener {

	public static final MainSecondaryClickA instance = new MainSecondaryClickA();

	@Override
	public final void onClick(View it) {
		LotteryMainActivity.Companion.back();
	}
}
