/*
 * Turns a failed create call into a BaseError via ErrorConverterKt.toBaseError and reports it
 * through the stored listener's onCreateFailure; invoke forwards to handleCreateResult and returns
 * Unit.
 */
package com.tencent.wetalk.lottery;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.model.LotteryInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CreateLotteryResultHandler extends Lambda<Unit> implements Function1<ApiErrorResponse<DataResponse<LotteryInfo>>, Unit> {
    final LotteryRepository.CreateLotteryListener listener;

    @Override
    public Unit invoke(ApiErrorResponse<DataResponse<LotteryInfo>> v1) {
        handleCreateResult(v1);
        return Unit.INSTANCE;
    }

    public final void handleCreateResult(ApiErrorResponse<DataResponse<LotteryInfo>> response) {
        // Throws if the error response is null; "it" is the name that appears in the resulting
        // exception message.
        Intrinsics.checkParameterIsNotNull(response, "it");
        listener.onCreateFailure(ErrorConverterKt.toBaseError(response.getError()));
    }

    CreateLotteryResultHandler(LotteryRepository.CreateLotteryListener listener) {
        super(1);
        this.listener = listener;
    }
}
