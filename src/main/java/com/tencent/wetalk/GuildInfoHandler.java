/*
 * Keeps only the Context given at construction, so one instance can handle any number of failures.
 * invoke passes each response straight to handleGuildResponse.
 */
package com.tencent.wetalk;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.CommonToast;

/**
 * Failure callback of AppRouter's join-room request. It only toasts the error using the router's
 * context and returns Unit.
 */
final class GuildInfoHandler extends Lambda<Unit> implements Function1<ApiErrorResponse<GuildInfo>, Unit> {
    final Context context;

    @Override
    public Unit invoke(ApiErrorResponse<GuildInfo> it) {
        handleGuildResponse(it);
        return Unit.INSTANCE;
    }

    public final void handleGuildResponse(ApiErrorResponse<GuildInfo> it) {
        // A null response is rejected here before any message is built. The toast text comes from
        // ErrorViews, with null for its last two arguments.
        Intrinsics.checkParameterIsNotNull(it, "it");
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(context, it.getError(), null, null));
    }

    GuildInfoHandler(Context context) {
        super(1);
        this.context = context;
    }
}
