/*
 * Error-branch callback of BanGuildMemberCoroutine: it converts the API error into a BaseError and
 * passes it to the coroutine's listener.
 */
package com.tencent.wetalk.minepage;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ModifyResultHandler extends Lambda implements Function1 {
    @Override
    public Object invoke(Object response) {
        // A response of any other type fails this cast with ClassCastException, so only error
        // responses may be routed here.
        onResponse((ApiErrorResponse) response);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiErrorResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        coroutine.listener.onError(ErrorConverterKt.toBaseError(it.getError()));
    }

    ModifyResultHandler(BanGuildMemberCoroutine banCoroutine) {
        super(1);
        coroutine = banCoroutine;
    }

    final BanGuildMemberCoroutine coroutine;
}
