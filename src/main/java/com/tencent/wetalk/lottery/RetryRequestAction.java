package com.tencent.wetalk.lottery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Retry action for the error view. It repeats the lottery info request with the same id and
 * source, then hides the error layout.
 */
final class RetryRequestAction extends Lambda<Unit> implements Function0<Unit> {

    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        callback.activity.requestGetLotteryInfo(callback.lotteryId, callback.source);
        callback.activity.hideErrorLayout();
    }

    final LotteryInfoCallback callback;

    RetryRequestAction(LotteryInfoCallback lotteryInfoCallback) {
        super(0);
        this.callback = lotteryInfoCallback;
    }
}
