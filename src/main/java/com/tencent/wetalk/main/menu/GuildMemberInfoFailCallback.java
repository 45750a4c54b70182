/*
 * Handles a failed guild member info request during room detail setup. It logs the failure and
 * shows a toast whose message is built from the API error, using the controller's context.
 */
package com.tencent.wetalk.main.menu;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class GuildMemberInfoFailCallback extends Lambda implements Function1 {
    final RoomDetailCreateChannelCoroutine coroutine;

    GuildMemberInfoFailCallback(RoomDetailCreateChannelCoroutine roomDetailCreateChannelCoroutine) {
        super(1);
        this.coroutine = roomDetailCreateChannelCoroutine;
    }

    @Override
    public Object invoke(Object o) {
        onMemberInfoFail((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void onMemberInfoFail(ApiErrorResponse<GuildMemberInfo> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        RoomDetailController.LOG.getLogger().info("request guild member info fail");
        ErrorViews errorViews = ErrorViews.instance;
        Context context = this.coroutine.controller.getContext();
        // A null controller context throws here, so no toast is shown.
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The $default variant fills the trailing optional arguments with their defaults. Unlike
        // the create-room callbacks, no activity is passed to the toast.
        CommonToast.showToast(ErrorViews.errorMessage$default(errorViews, context, apiErrorResponse.getError(), null, null, 12, null));
    }
}
