/*
 * Success-branch callback of DeleteGuildMemberCoroutine that tells the coroutine's listener the
 * request succeeded, without reading the body.
 */
package com.tencent.wetalk.minepage;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ReportSuccessHandler extends Lambda implements Function1 {
    @Override
    public Object invoke(Object response) {
        // Only ApiSuccessResponse values may arrive here; any other type fails this cast.
        onResponse((ApiSuccessResponse) response);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        coroutine.listener.onSuccess();
    }

    ReportSuccessHandler(DeleteGuildMemberCoroutine deleteCoroutine) {
        super(1);
        coroutine = deleteCoroutine;
    }

    final DeleteGuildMemberCoroutine coroutine;
}
