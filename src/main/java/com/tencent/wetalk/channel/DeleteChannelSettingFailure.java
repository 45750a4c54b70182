/*
 * Failure handler for deleting a channel from the settings screen: it logs the error through the
 * settings activity's logger and toasts a message derived from the error. The activity comes from
 * the coroutine's listener. The dialog stays open and the activity keeps running.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DeleteChannelSettingFailure extends Lambda implements Function1 {
    final DeleteChannelSettingCoroutine coroutine;

    @Override
    public Object invoke(Object o) {
        // Casts to ApiErrorResponse for the typed overload below and returns Unit for the
        // Function1 contract.
        invoke((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiErrorResponse<BaseResp> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        ChannelDetailSettingActivity.logger.error("delete channel fail, error = " + apiErrorResponse.getError());
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(this.coroutine.listener.activity, apiErrorResponse.getError(), null, null));
    }

    DeleteChannelSettingFailure(DeleteChannelSettingCoroutine deleteChannelSettingCoroutine) {
        super(1);
        this.coroutine = deleteChannelSettingCoroutine;
    }
}
