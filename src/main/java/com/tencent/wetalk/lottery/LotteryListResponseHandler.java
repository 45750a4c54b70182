/*
 * Delivers the body of a successful lottery list call, unchanged, to the stored
 * LotteryListListener; invoke forwards to handleLotteryListResponse and returns Unit.
 */
package com.tencent.wetalk.lottery;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.LotteryInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LotteryListResponseHandler extends Lambda<Unit> implements Function1<ApiSuccessResponse<ListDataResponse<LotteryInfo>>, Unit> {
    final LotteryRepository.LotteryListListener listener;

    @Override
    public Unit invoke(ApiSuccessResponse<ListDataResponse<LotteryInfo>> v1) {
        handleLotteryListResponse(v1);
        return Unit.INSTANCE;
    }

    public final void handleLotteryListResponse(ApiSuccessResponse<ListDataResponse<LotteryInfo>> response) {
        Intrinsics.checkParameterIsNotNull(response, "it");
        // The body is passed on as received, with no check or default for its list, unlike the
        // prize list success handler.
        listener.onLotteryListLoaded(response.getBody());
    }

    LotteryListResponseHandler(LotteryRepository.LotteryListListener listener) {
        super(1);
        this.listener = listener;
    }
}
