/*
 * Stateless shared click listener: any tap calls LotteryMainActivity.Companion.showRule(),
 * ignoring the clicked view.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class MainQuinaryClickA implements View.OnClickListener {

	public static final MainQuinaryClickA instance = new MainQuinaryClickA();

	@Override
	public final void onClick(View it) {
		LotteryMainActivity.Companion.showRule();
	}
}
