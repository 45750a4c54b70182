/*
 * Failure handler bound to an AddBotCoroutine. It converts the response error into a BaseError and
 * passes it to that coroutine's $addListener.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class BotInfoErrorCallback extends Lambda implements Function1 {
    final AddBotCoroutine coroutine;

    @Override
    public Object invoke(Object obj) {
        handleError((ApiErrorResponse)obj);
        return Unit.INSTANCE;
    }

    public final void handleError(ApiErrorResponse<BotInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The listener is read from the coroutine when the error arrives rather than being stored
        // in this callback. A null response fails the check first.
        coroutine.$addListener.onError(ErrorConverterKt.toBaseError(it.getError()));
    }

    BotInfoErrorCallback(AddBotCoroutine addbotcoroutine) {
        super(1);
        coroutine = addbotcoroutine;
    }
}
