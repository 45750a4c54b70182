package com.tencent.wetalk.minepage;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class ModifySuccessHandler extends Lambda implements Mapper {
    @Override
    public Object invoke(Object response) {
        onResponse((ApiSuccessResponse) response);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        coroutine.listener.onSuccess();
    }

    ModifySuccessHandler(BanGuildMemberCoroutine banCoroutine) {
        super(1);
        coroutine = banCoroutine;
    }

    final BanGuildMemberCoroutine coroutine;
}
