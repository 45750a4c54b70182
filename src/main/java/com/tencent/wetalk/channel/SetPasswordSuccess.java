/*
 * Success handler for setting a channel password. It logs the success and toasts a message that
 * depends on the submitted password: a non-empty value reports it as set, while an empty one
 * reports it as cleared.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SetPasswordSuccess extends Lambda implements Function1 {
    final ChannelDetailActivity activity;
    final String password;

    @Override
    public Object invoke(Object o) {
        invoke((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiSuccessResponse<BaseResp> apiSuccessResponse) {
        // The response body is only null-checked; nothing else is read from it.
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        ChannelDetailActivity.logger.info("set channel password success");
        // An empty password means the password was cleared
        CommonToast.showToast(this.activity.getString(this.password.length() > 0 ? R.string.channel_set_password_success : R.string.channel_clear_password_success));
    }

    SetPasswordSuccess(ChannelDetailActivity channelDetailActivity, String str) {
        super(1);
        this.activity = channelDetailActivity;
        // The password must be non-null, since the handler calls length() on it.
        this.password = str;
    }
}
