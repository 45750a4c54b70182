/*
 * Failure callback used by the talk permission commit coroutine. It logs the failed request with
 * the channel id and the error, then shows a toast with a readable error message.
 */
package com.tencent.wetalk.channel;

import android.app.Activity;
import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class PermissionSetFailHandler extends Lambda implements Function1 {
    final CommitTalkPermissionCoroutine coroutine;

    @Override
    public Object invoke(Object obj) {
        // The argument must be an ApiErrorResponse, and anything else fails this cast.
        handlePermissionSetFailure((ApiErrorResponse<BaseResp>) obj);
        return Unit.INSTANCE;
    }

    public final void handlePermissionSetFailure(ApiErrorResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ChannelTalkPermissionActivity.LOG.error("set ChnTalkPermission failed, chn_id=" + coroutine.activity.channelId + ", error = " + it.getError());
        Activity activity2 = coroutine.activity.getActivity2();
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context = coroutine.activity.getContext2();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The message is built from the activity's context and the toast is shown against its
        // activity. Unlike the settings-save failure handlers, this one leaves the screen open.
        CommonToast.showToast(activity2, ErrorViews.INSTANCE.errorMessage(context, it.getError(), null, null));
    }

    PermissionSetFailHandler(CommitTalkPermissionCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
