/*
 * On each countdown tick, refreshes the countdown of the holder's owner through
 * LotteryDetailFragment, ignoring the remaining milliseconds.
 */
package com.tencent.wetalk.lottery;

public final class CountdownTickAdapter implements CountdownProducer.Listener {

	CountdownTickAdapter(CountdownHolder holder) {
		this.outer = holder;
	}

	final CountdownHolder outer;

	@Override
	public void onTick(long millisUntilFinish) {
		LotteryDetailFragment.refreshCountdownOf(outer.owner);
	}
}
