/*
 * Reaches the creation fragment through binder.creator.owner and calls k() and then b() on its
 * time picker, looking the picker up again for each call.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

/**开奖时间选择器 完成点击回调**/
final class DetailClickListenerC implements View.OnClickListener {

	DetailClickListenerC(PickerFinishBinder binder) {
		this.outer = binder;
	}

	final PickerFinishBinder outer;

	@Override
	public final void onClick(View it) {
		LotteryCreateFragment.getTimePickerViewOf(outer.creator.owner).k();
		LotteryCreateFragment.getTimePickerViewOf(outer.creator.owner).b();
	}
}
