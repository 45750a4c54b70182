/*
 * Success handler for deleting a channel from the settings screen. It logs the result and toasts
 * the localized success text, then closes the confirmation dialog kept by the coroutine. Last, it
 * finishes the settings activity, which it reaches through the coroutine's listener.
 */
package com.tencent.wetalk.channel;

import android.content.Context;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DeleteChannelSettingSuccess extends Lambda implements Function1 {
    final DeleteChannelSettingCoroutine coroutine;

    @Override
    public Object invoke(Object o) {
        // A non-ApiSuccessResponse argument fails the cast with ClassCastException.
        invoke((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiSuccessResponse<BaseResp> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        ChannelDetailSettingActivity.logger.info("delete channel success");
        // The context comes from the activity, and the null check throws before any toast if it is
        // missing.
        Context context = this.coroutine.listener.activity.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        CommonToast.showToast(context.getResources().getString(R.string.delete_channel_success));
        // The dialog is dismissed before the activity finishes.
        this.coroutine.dialog.dismiss();
        this.coroutine.listener.activity.finish();
    }

    DeleteChannelSettingSuccess(DeleteChannelSettingCoroutine deleteChannelSettingCoroutine) {
        super(1);
        this.coroutine = deleteChannelSettingCoroutine;
    }
}
