/*
 * Success handler bound to an AddBotCoroutine. On any successful BotInfo response it calls
 * onSuccess on the coroutine's $addListener, without reading the returned body.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class BotInfoSuccessCallback extends Lambda implements Function1 {
    final AddBotCoroutine coroutine;

    @Override
    public Object invoke(Object obj)
    {
        handleSuccess((ApiSuccessResponse)obj);
        return Unit.INSTANCE;
    }

    public final void handleSuccess(ApiSuccessResponse<BotInfo> it)
    {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The listener is fetched through the coroutine at call time, not stored here.
        coroutine.$addListener.onSuccess();
    }

    BotInfoSuccessCallback(AddBotCoroutine addbotcoroutine)
    {
        super(1);
        coroutine = addbotcoroutine;
    }
}
