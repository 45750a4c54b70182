/*
 * Reports a successful action call to the listener held by a JoinLotteryCoroutine; the BaseResp
 * body is not inspected, so any success response triggers onSuccess.
 */
package com.tencent.wetalk.lottery;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LotteryActionResponseHandler extends Lambda<Unit> implements Function1<ApiSuccessResponse<BaseResp>, Unit> {
    final JoinLotteryCoroutine coroutine;

    @Override
    public Unit invoke(ApiSuccessResponse<BaseResp> v1) {
        handleActionResponse(v1);
        return Unit.INSTANCE;
    }

    public final void handleActionResponse(ApiSuccessResponse<BaseResp> response) {
        Intrinsics.checkParameterIsNotNull(response, "it");
        // The listener is fetched from the coroutine at call time rather than stored in this
        // handler.
        coroutine.getListener().onSuccess();
    }

    LotteryActionResponseHandler(JoinLotteryCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
