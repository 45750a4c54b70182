/*
 * Error-branch callback of DeleteGuildMemberCoroutine: it converts the API error into a BaseError
 * and passes it to the coroutine's listener.
 */
package com.tencent.wetalk.minepage;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ReportResultHandler extends Lambda implements Function1 {
    @Override
    public Object invoke(Object response) {
        // A response of any other type fails this cast with ClassCastException, so only error
        // responses may be routed here.
        onError((ApiErrorResponse) response);
        return Unit.INSTANCE;
    }

    public final void onError(ApiErrorResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        coroutine.listener.onError(ErrorConverterKt.toBaseError(it.getError()));
    }

    ReportResultHandler(DeleteGuildMemberCoroutine deleteCoroutine) {
        super(1);
        coroutine = deleteCoroutine;
    }

    final DeleteGuildMemberCoroutine coroutine;
}
