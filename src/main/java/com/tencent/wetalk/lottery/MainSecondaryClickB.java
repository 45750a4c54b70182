/*
 * Shared stateless listener whose tap, on any view, triggers LotteryMainActivity.Companion.back().
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class MainSecondaryClickB implements View.OnClickListener {

	public static final MainSecondaryClickB instance = new MainSecondaryClickB();

	@Override
	public final void onClick(View it) {
		LotteryMainActivity.Companion.back();
	}
}
