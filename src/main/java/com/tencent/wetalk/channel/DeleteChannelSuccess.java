/*
 * Success handler for deleting a channel from the detail screen. It logs, toasts the localized
 * success message, dismisses the confirmation dialog held by the coroutine and finishes the detail
 * activity, in that order. It mirrors the settings-screen handler but logs through the detail
 * activity's logger.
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

final class DeleteChannelSuccess extends Lambda implements Function1 {
    final DeleteChannelDetailCoroutine coroutine;

    @Override
    public Object invoke(Object o) {
        // Narrows the untyped Function1 argument to ApiSuccessResponse and returns Unit.
        invoke((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiSuccessResponse<BaseResp> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        ChannelDetailActivity.logger.info("delete channel success");
        Context context = this.coroutine.listener.activity.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The message is looked up before finish runs, while the activity's resources are still in
        // use.
        CommonToast.showToast(context.getResources().getString(R.string.delete_channel_success));
        // The coroutine keeps the dialog that was clicked, so the same dialog is closed here.
        this.coroutine.dialog.dismiss();
        this.coroutine.listener.activity.finish();
    }

    DeleteChannelSuccess(DeleteChannelDetailCoroutine deleteChannelDetailCoroutine) {
        super(1);
        this.coroutine = deleteChannelDetailCoroutine;
    }
}
