package com.tencent.wetalk.minepage;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class ReportSuccessHandler extends Lambda implements Mapper {
    @Override
    public Object invoke(Object response) {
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
