/*
 * Passes the body of a successful prize list call to the listener held by a UserWinListCoroutine,
 * first filling in an empty list where the body has none; invoke forwards to
 * handlePrizeListResponse and returns Unit.
 */
package com.tencent.wetalk.lottery;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LotteryPrizeResponseHandler extends Lambda<Unit> implements Function1<ApiSuccessResponse<ListDataResponse<LotteryPrizeInfo>>, Unit> {
    final UserWinListCoroutine coroutine;

    @Override
    public Unit invoke(ApiSuccessResponse<ListDataResponse<LotteryPrizeInfo>> v1) {
        handlePrizeListResponse(v1);
        return Unit.INSTANCE;
    }

    public final void handlePrizeListResponse(ApiSuccessResponse<ListDataResponse<LotteryPrizeInfo>> response) {
        Intrinsics.checkParameterIsNotNull(response, "it");
        // The listener always receives a non-null prize list
        if (response.getBody().dataList == null) {
            // Changes the body in place, so the response object keeps the empty ArrayList
            // afterwards; a missing list therefore reaches the listener as zero items.
            response.getBody().dataList = new ArrayList<>();
        }
        coroutine.getListener().onPrizeListLoaded(response.getBody());
    }

    LotteryPrizeResponseHandler(UserWinListCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
