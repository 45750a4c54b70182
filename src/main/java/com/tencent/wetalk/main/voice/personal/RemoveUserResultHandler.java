/*
 * Success callback for a remove-user request that shows the remove_user_success string as a toast;
 * the response content is not inspected.
 */
package com.tencent.wetalk.main.voice.personal;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RemoveUserResultHandler extends Lambda<Unit> implements Function1<ApiSuccessResponse<BaseResp>, Unit> {
    final VoicePersonalActivity activity;

    @Override
    public Unit invoke(ApiSuccessResponse<BaseResp> o) {
        this.onRemoveUserResponse((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void onRemoveUserResponse(ApiSuccessResponse<BaseResp> it) {
        // The null check runs before the toast, so a null response throws instead of reporting
        // success.
        Intrinsics.checkParameterIsNotNull(it, "it");
        CommonToast.showToast(this.activity.getString(R.string.remove_user_success));
    }

    RemoveUserResultHandler(VoicePersonalActivity activity) {
        super(1);
        this.activity = activity;
    }
}
