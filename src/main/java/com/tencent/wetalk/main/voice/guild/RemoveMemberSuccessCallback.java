/*
 * Success callback that shows a toast with the remove_user_success string. The response is only
 * checked for null, and its body is never read.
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

final class RemoveMemberSuccessCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse<BaseResp>, Unit> {
    final VoiceGuildActivity activity;

    public final void onRemoveSucceeded(ApiSuccessResponse<BaseResp> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        // The string comes from the activity that launched the removal.
        CommonToast.showToast(this.activity.getString(R.string.remove_user_success));
    }

    RemoveMemberSuccessCallback(VoiceGuildActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Casts the argument to the success type and returns Unit after showToast; a null response
     * throws before the string is resolved.
     */
    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ApiSuccessResponse<BaseResp> apiSuccessResponse) {
        onRemoveSucceeded((ApiSuccessResponse) apiSuccessResponse);
        return Unit.INSTANCE;
    }
}
