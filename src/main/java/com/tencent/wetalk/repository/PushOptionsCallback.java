/*
 * On a successful push-options save, stores the options object that was sent into
 * PushOptionsRepo's cache, so the cache holds the settings the server just accepted.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.PushOptionsInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class PushOptionsCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse<BaseResp>, Unit> {
    final PushOptionsInfo optionsInfo;

    @Override
    public Unit invoke(ApiSuccessResponse<BaseResp> o) {
        onResponse(o);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Unlike the guild callbacks here, this passes true as the first updateCache flag. The
        // response body itself is not read.
        PushOptionsRepo.INSTANCE.updateCache(this.optionsInfo, true, false);
    }

    PushOptionsCallback(PushOptionsInfo pushOptionsInfo) {
        super(1);
        this.optionsInfo = pushOptionsInfo;
    }
}
