/*
 * Lazy initializer that yields the first prize of the controller's lottery info, or a new default
 * LotteryPrizeInfo when the prize list is null or empty, so callers never receive null. The zero
 * passed to Lambda is the function's arity, matching Function0's lack of arguments.
 */
package com.tencent.wetalk.lottery;

import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FirstPrizeProvider extends Lambda<LotteryPrizeInfo> implements Function0<LotteryPrizeInfo> {
    final LotteryOpenAfterController controller;

    @Override
    public final LotteryPrizeInfo invoke() {
        List<LotteryPrizeInfo> prizeList = LotteryOpenAfterController.getLotteryInfo(controller).getPrizeList();
        LotteryPrizeInfo obj = null;
        List<LotteryPrizeInfo> nonEmptyList = null;
        if (prizeList != null && !prizeList.isEmpty()) {
            nonEmptyList = prizeList;
        }
        if (nonEmptyList != null) {
            obj = nonEmptyList.get(0);
        }
        return obj != null ? obj : new LotteryPrizeInfo();
    }

    FirstPrizeProvider(LotteryOpenAfterController lotteryOpenAfterController) {
        super(0);
        controller = lotteryOpenAfterController;
    }
}
