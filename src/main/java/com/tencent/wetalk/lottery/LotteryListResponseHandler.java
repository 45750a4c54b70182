package com.tencent.wetalk.lottery;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.LotteryInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Success branch of fetchLotteryList: passes the response body to onLotteryListLoaded unchanged.
 */
final class LotteryListResponseHandler extends Lambda implements Function1 {
    final GuildLotteryListContinuation this$0;

    @Override
    public Object invoke(Object v1) {
        handleLotteryListResponse((ApiSuccessResponse) v1);
        return Unit.INSTANCE;
    }

    /**
     * A null dataList is not replaced here; the body goes to the listener as received.
     */
    public final void handleLotteryListResponse(ApiSuccessResponse<ListDataResponse<LotteryInfo>> response) {
        Intrinsics.checkParameterIsNotNull(response, "it");
        this$0.$listener.onLotteryListLoaded(response.getBody());
    }

    LotteryListResponseHandler(GuildLotteryListContinuation continuation) {
        super(1);
        this$0 = continuation;
    }
}
