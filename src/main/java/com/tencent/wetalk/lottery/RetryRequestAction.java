package com.tencent.wetalk.lottery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Retry action for the error view. It repeats the lottery info request with the same id and
 * source, then shows progress.
 */
final class RetryRequestAction extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        LotteryMainActivity.access$requestGetLotteryInfo(callback.activity, callback.lotteryId, callback.source);
        callback.activity.showProgressView();
    }

    final LotteryInfoCallback callback;

    RetryRequestAction(LotteryInfoCallback lotteryInfoCallback) {
        super(0);
        this.callback = lotteryInfoCallback;
    }
}
