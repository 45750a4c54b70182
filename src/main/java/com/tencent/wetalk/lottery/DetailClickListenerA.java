/*
 * Click listener that opens the time picker of the LotteryCreateFragment it was built with.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class DetailClickListenerA implements View.OnClickListener {

	DetailClickListenerA(LotteryCreateFragment fragment) {
		this.outer = fragment;
	}

	final LotteryCreateFragment outer;

	@Override
	public final void onClick(View it) {
		outer.getTimePickerView().show();
	}
}
