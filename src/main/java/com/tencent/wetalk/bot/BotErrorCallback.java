/*
 * Failure handler for a bot action. It converts the response's error into a BaseError with
 * toBaseError and passes it to the BotActionListener given at construction; it keeps no other
 * state.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class BotErrorCallback extends Lambda<Unit> implements Function1<ApiErrorResponse<BotInfo>, Unit> {
    final BotDiscoveryModel.BotActionListener listener;

    @Override
    public Unit invoke(ApiErrorResponse<BotInfo> obj)
    {
        handleError(obj);
        return Unit.INSTANCE;
    }

    public final void handleError(ApiErrorResponse<BotInfo> it)
    {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The null check throws before the listener is called, so the listener never receives an
        // error built from a null response.
        listener.onError(ErrorConverterKt.toBaseError(it.getError()));
    }

    BotErrorCallback(BotDiscoveryModel.BotActionListener listener)
    {
        super(1);
        this.listener = listener;
    }
}
