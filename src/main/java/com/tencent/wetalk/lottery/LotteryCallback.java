/*
 * Callback with a single onFinished hook, held by LotteryViewController.
 */
package com.tencent.wetalk.lottery;

public interface LotteryCallback {

	void onFinished();
}
