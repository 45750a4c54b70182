package com.tencent.wetalk.lottery;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.model.LotteryInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Success branch of createLottery: hands the body's data to the listener held by the owning
 * CreateLotteryContinuation.
 */
final class CreateLotteryResponseHandler extends Lambda implements Function1 {
    final CreateLotteryContinuation this$0;

    @Override
    public Object invoke(Object v1) {
        handleCreateResponse((ApiSuccessResponse) v1);
        return Unit.INSTANCE;
    }

    /**
     * A success response with null data throws a NullPointerException instead of reaching the
     * listener, so onCreateSuccess is never given null here.
     */
    public final void handleCreateResponse(ApiSuccessResponse<DataResponse<LotteryInfo>> resp) {
        Intrinsics.checkParameterIsNotNull(resp, "resp");
        LotteryRepository.CreateLotteryListener listener = this$0.$listener;
        Object data = resp.getBody().data;
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        listener.onCreateSuccess((LotteryInfo) data);
    }

    CreateLotteryResponseHandler(CreateLotteryContinuation continuation) {
        super(1);
        this$0 = continuation;
    }
}
