/*
 * Converts a failed action call into a BaseError with ErrorConverterKt.toBaseError and passes it
 * to onFailure of the listener held by a JoinLotteryCoroutine; invoke forwards to
 * handleActionResult.
 */
package com.tencent.wetalk.lottery;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LotteryActionResultHandler extends Lambda<Unit> implements Function1<ApiErrorResponse<BaseResp>, Unit> {
    final JoinLotteryCoroutine coroutine;

    @Override
    public Unit invoke(ApiErrorResponse<BaseResp> v1) {
        handleActionResult(v1);
        return Unit.INSTANCE;
    }

    public final void handleActionResult(ApiErrorResponse<BaseResp> response) {
        // A null response throws before the listener is reached, so onFailure only ever receives
        // converted errors.
        Intrinsics.checkParameterIsNotNull(response, "it");
        coroutine.getListener().onFailure(ErrorConverterKt.toBaseError(response.getError()));
    }

    LotteryActionResultHandler(JoinLotteryCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
