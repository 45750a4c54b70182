/*
 * Success callback that shows the remove_user_success string, resolved through the held activity,
 * as a toast; the response is checked for null but otherwise unused.
 */
package com.tencent.wetalk.main.voice.guild;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RemoveUserSuccessCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse<BaseResp>, Unit> {
    final VoiceGuildActivity activity;

    public final void onRemoveSucceeded(ApiSuccessResponse<BaseResp> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        CommonToast.showToast(this.activity.getString(R.string.remove_user_success));
    }

    RemoveUserSuccessCallback(VoiceGuildActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Casts the argument to the success type, runs the toast, and returns Unit.
     */
    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ApiSuccessResponse<BaseResp> apiSuccessResponse) {
        onRemoveSucceeded((ApiSuccessResponse) apiSuccessResponse);
        return Unit.INSTANCE;
    }
}
