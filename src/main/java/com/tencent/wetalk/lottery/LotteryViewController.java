/*
 * ViewEvent subclass that only adds a settable LotteryCallback, which stays null until setListener
 * is called.
 */
package com.tencent.wetalk.lottery;

import unnamed.ViewEvent;

public class LotteryViewController extends ViewEvent {

	private LotteryCallback listener;

	/**
	 * @return 自定义的抽奖交互回调
	 */
	public final LotteryCallback getListener() {
		return listener;
	}

	public final void setListener(LotteryCallback listener) {
		this.listener = listener;
	}
}
