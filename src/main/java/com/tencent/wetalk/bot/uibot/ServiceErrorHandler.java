/*
 * Kotlin one-argument lambda for the failure path of FetchBotUrlCoroutine's request. invoke casts
 * its argument to ApiErrorResponse, and onError logs it. If the owner has a listener, onError then
 * reports the failure through the same onSuccess callback used for successes.
 */
package com.tencent.wetalk.bot.uibot;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.InteractBotResp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger3;
import kotlin.Unit;

final class ServiceErrorHandler extends Lambda implements Function1 {
    final FetchBotUrlCoroutine owner;

    public final void onError(ApiErrorResponse<InteractBotResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Logger3.info("getinteractithBot", it.toString());
        UIBotLauncher.UrlCallback urlCallback = this.owner.listener;
        if (urlCallback != null) {
            // The error goes through toBaseError once for its code and once for its message. The
            // bot id comes from the owner, the content is empty and the message type is 0.
            urlCallback.onSuccess(ErrorConverterKt.toBaseError(it.getError()).getErrorCode(),
                    ErrorConverterKt.toBaseError(it.getError()).getMessage(), this.owner.botId, "", 0);
        }
    }

    ServiceErrorHandler(FetchBotUrlCoroutine d) {
        super(1);
        this.owner = d;
    }

    @Override
    public Object invoke(Object response) {
        onError((ApiErrorResponse) response);
        return Unit.INSTANCE;
    }
}
