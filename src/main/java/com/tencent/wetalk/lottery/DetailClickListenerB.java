/*
 * Click listener that calls submitLottery on its LotteryCreateFragment whenever the bound view is
 * tapped.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class DetailClickListenerB implements View.OnClickListener {

	DetailClickListenerB(LotteryCreateFragment fragment) {
		this.outer = fragment;
	}

	final LotteryCreateFragment outer;

	@Override
	public final void onClick(View it) {
		outer.submitLottery();
	}
}
