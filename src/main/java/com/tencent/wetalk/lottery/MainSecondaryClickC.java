/*
 * Stateless shared click listener that calls LotteryMainActivity.Companion.back() on every tap.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class MainSecondaryClickC implements View.OnClickListener {

	public static final MainSecondaryClickC instance = new MainSecondaryClickC();

	@Override
	public final void onClick(View it) {
		LotteryMainActivity.Companion.back();
	}
}
