/*
 * Unwraps the DataResponse body of a successful create call and passes its LotteryInfo to the
 * stored CreateLotteryListener; invoke just forwards to handleCreateResponse and returns Unit.
 */
package com.tencent.wetalk.lottery;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.model.LotteryInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Success branch of createLottery: hands the body's data to the listener that createLottery was
 * given.
 */
final class CreateLotteryResponseHandler extends Lambda<Unit> implements Function1<ApiSuccessResponse<DataResponse<LotteryInfo>>, Unit> {
    final LotteryRepository.CreateLotteryListener listener;

    @Override
    public Unit invoke(ApiSuccessResponse<DataResponse<LotteryInfo>> v1) {
        handleCreateResponse(v1);
        return Unit.INSTANCE;
    }

    public final void handleCreateResponse(ApiSuccessResponse<DataResponse<LotteryInfo>> resp) {
        Intrinsics.checkParameterIsNotNull(resp, "resp");
        Object data = resp.getBody().data;
        // A success response whose body has null data throws NullPointerException here, so
        // onCreateSuccess never receives null and onCreateFailure is not called for this case.
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        listener.onCreateSuccess((LotteryInfo) data);
    }

    CreateLotteryResponseHandler(LotteryRepository.CreateLotteryListener listener) {
        super(1);
        this.listener = listener;
    }
}
