/*
 * Shared stateless listener whose tap, on any view, triggers
 * LotteryMainActivity.Companion.showRule().
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class MainQuinaryClickB implements View.OnClickListener {

	public static final MainQuinaryClickB instance = new MainQuinaryClickB();

	@Override
	public final void onClick(View it) {
		LotteryMainActivity.Companion.showRule();
	}
}
