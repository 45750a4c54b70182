package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Success handler used by RemoveBotContinuation. The returned BotInfo is unused, and only the
 * continuation's listener is notified.
 */
final class BotSuccessCallback extends Lambda implements Function1 {
    final RemoveBotContinuation continuation;

    @Override
    public Object invoke(Object obj)
    {
        handleSuccess((ApiSuccessResponse)obj);
        return Unit.INSTANCE;
    }

    public final void handleSuccess(ApiSuccessResponse<BotInfo> it)
    {
        Intrinsics.checkParameterIsNotNull(it, "it");
        continuation.$listener.onSuccess();
    }

    BotSuccessCallback(RemoveBotContinuation removebotcontinuation)
    {
        super(1);
        continuation = removebotcontinuation;
    }
}
