/*
 * Failure handler for setting a channel password from the detail screen. It logs the server error
 * and toasts a user-facing message that ErrorViews builds from the error, using the activity's
 * context.
 */
package com.tencent.wetalk.channel;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SetPasswordFailure extends Lambda implements Function1 {
    final ChannelDetailActivity activity;

    @Override
    public Object invoke(Object o) {
        invoke((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiErrorResponse<BaseResp> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        // The error is written into the log line as its string form.
        ChannelDetailActivity.logger.error("set channel password fail, error = " + apiErrorResponse.getError());
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context = this.activity.getContext();
        // A null context throws here before any toast is shown.
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(context, apiErrorResponse.getError(), null, null));
    }

    SetPasswordFailure(ChannelDetailActivity channelDetailActivity) {
        super(1);
        this.activity = channelDetailActivity;
    }
}
