/*
 * Shared stateless listener whose tap, on any view, triggers
 * LotteryMainActivity.Companion.showHistory().
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class MainQuaternaryClickB implements View.OnClickListener {

	public static final MainQuaternaryClickB instance = new MainQuaternaryClickB();

	@Override
	public final void onClick(View it) {
		LotteryMainActivity.Companion.showHistory();
	}
}
