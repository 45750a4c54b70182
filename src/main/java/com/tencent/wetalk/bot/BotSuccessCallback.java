/*
 * Turns a successful BotInfo response into a parameterless onSuccess on the BotActionListener it
 * was built with. It is the counterpart of BotErrorCallback, which sends failures to the same kind
 * of listener.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Success handler used by removeBotContinuation. The returned BotInfo is unused, and only the
 * listener is notified.
 */
final class BotSuccessCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse<BotInfo>, Unit> {
    final BotDiscoveryModel.BotActionListener listener;

    @Override
    public Unit invoke(ApiSuccessResponse<BotInfo> obj)
    {
        handleSuccess(obj);
        return Unit.INSTANCE;
    }

    public final void handleSuccess(ApiSuccessResponse<BotInfo> it)
    {
        // A null response throws here, before the listener is told anything.
        Intrinsics.checkParameterIsNotNull(it, "it");
        listener.onSuccess();
    }

    BotSuccessCallback(BotDiscoveryModel.BotActionListener listener)
    {
        super(1);
        this.listener = listener;
    }
}
