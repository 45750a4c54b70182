package com.tencent.wetalk;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.Mapper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.CommonToast;

/**
 * Failure callback of AppRouter's join-room request. It only toasts the error using the router's
 * context and returns Unit.
 */
final class GuildInfoHandler extends Lambda implements Mapper {
    final Context context;

    @Override
    public Object invoke(Object it) {
        handleGuildResponse((com.tencent.wetalk.core.httpservice.ApiErrorResponse) it);
        return Unit.INSTANCE;
    }

    public final void handleGuildResponse(ApiErrorResponse<GuildInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        CommonToast.showToast(ErrorViews.errorMessage$default(ErrorViews.instance, context, it.getError(), null, null, 12, null));
    }

    GuildInfoHandler(Context context) {
        super(1);
        this.context = context;
    }
}
