/*
 * Error callback for a forbid-speech request that turns the failed response's error into a message
 * through ErrorViews and shows it as a toast.
 */
package com.tencent.wetalk.main.voice.personal;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ForbidSpeechErrorHandler extends Lambda<Unit> implements Function1<ApiErrorResponse<BaseResp>, Unit> {
    final VoicePersonalActivity activity;

    @Override
    public Unit invoke(ApiErrorResponse<BaseResp> o) {
        this.showForbidSpeechError((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void showForbidSpeechError(ApiErrorResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Only getError() of the response is used; the activity goes first and both trailing
        // errorMessage arguments are null.
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(this.activity, it.getError(), null, null));
    }

    ForbidSpeechErrorHandler(VoicePersonalActivity activity) {
        super(1);
        this.activity = activity;
    }
}
