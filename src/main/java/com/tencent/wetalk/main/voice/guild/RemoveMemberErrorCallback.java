/*
 * Error callback for an API request. It shows a toast with the message ErrorViews builds from the
 * response's error, using the activity as context and passing null for the two remaining
 * arguments.
 */
package com.tencent.wetalk.main.voice.guild;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RemoveMemberErrorCallback extends Lambda<Unit> implements Function1<ApiErrorResponse<BaseResp>, Unit> {
    final VoiceGuildActivity activity;

    public final void onRemoveFailed(ApiErrorResponse<BaseResp> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(this.activity, apiErrorResponse.getError(), null, null));
    }

    RemoveMemberErrorCallback(VoiceGuildActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * A null response throws in the check before any toast is shown; otherwise this returns Unit
     * after the toast call.
     */
    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ApiErrorResponse<BaseResp> apiErrorResponse) {
        onRemoveFailed((ApiErrorResponse) apiErrorResponse);
        return Unit.INSTANCE;
    }
}
