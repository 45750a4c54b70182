package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Failure handler paired with BotSuccessCallback. The response error is mapped through
 * toBaseError, so the listener always receives a BaseError.
 */
final class BotErrorCallback extends Lambda implements Function1 {
    final RemoveBotContinuation continuation;

    @Override
    public Object invoke(Object obj)
    {
        handleError((ApiErrorResponse)obj);
        return Unit.INSTANCE;
    }

    public final void handleError(ApiErrorResponse<BotInfo> it)
    {
        Intrinsics.checkParameterIsNotNull(it, "it");
        continuation.$listener.onError(ErrorConverterKt.toBaseError(it.getError()));
    }

    BotErrorCallback(RemoveBotContinuation removebotcontinuation)
    {
        super(1);
        continuation = removebotcontinuation;
    }
}
