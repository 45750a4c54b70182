/*
 * Converts a failed prize list call into a BaseError with ErrorConverterKt.toBaseError and calls
 * onPrizeListFailure on the listener held by a UserWinListCoroutine; invoke forwards to
 * handlePrizeListResult and returns Unit.
 */
package com.tencent.wetalk.lottery;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LotteryPrizeResultHandler extends Lambda<Unit> implements Function1<ApiErrorResponse<ListDataResponse<LotteryPrizeInfo>>, Unit> {
    final UserWinListCoroutine coroutine;

    @Override
    public Unit invoke(ApiErrorResponse<ListDataResponse<LotteryPrizeInfo>> v1) {
        handlePrizeListResult(v1);
        return Unit.INSTANCE;
    }

    public final void handlePrizeListResult(ApiErrorResponse<ListDataResponse<LotteryPrizeInfo>> response) {
        Intrinsics.checkParameterIsNotNull(response, "it");
        // The listener is looked up on the coroutine at call time; a null response throws before
        // this line runs.
        coroutine.getListener().onPrizeListFailure(ErrorConverterKt.toBaseError(response.getError()));
    }

    LotteryPrizeResultHandler(UserWinListCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
