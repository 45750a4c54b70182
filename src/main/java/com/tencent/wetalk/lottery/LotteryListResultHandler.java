/*
 * Converts a failed lottery list call into a BaseError via ErrorConverterKt.toBaseError and
 * reports it through the stored LotteryListListener's onLotteryListFailure; invoke forwards to
 * handleLotteryListResult and returns Unit.
 */
package com.tencent.wetalk.lottery;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.LotteryInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LotteryListResultHandler extends Lambda<Unit> implements Function1<ApiErrorResponse<ListDataResponse<LotteryInfo>>, Unit> {
    final LotteryRepository.LotteryListListener listener;

    @Override
    public Unit invoke(ApiErrorResponse<ListDataResponse<LotteryInfo>> v1) {
        handleLotteryListResult(v1);
        return Unit.INSTANCE;
    }

    public final void handleLotteryListResult(ApiErrorResponse<ListDataResponse<LotteryInfo>> response) {
        // Throws on a null response, so the listener is only called with an error taken from an
        // actual error response.
        Intrinsics.checkParameterIsNotNull(response, "it");
        listener.onLotteryListFailure(ErrorConverterKt.toBaseError(response.getError()));
    }

    LotteryListResultHandler(LotteryRepository.LotteryListListener listener) {
        super(1);
        this.listener = listener;
    }
}
