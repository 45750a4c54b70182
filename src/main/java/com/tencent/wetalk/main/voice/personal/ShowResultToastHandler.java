/*
 * Error callback that turns a failed API response into a message through ErrorViews and shows it
 * as a toast, with the activity as first argument and null for the other two.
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

final class ShowResultToastHandler extends Lambda<Unit> implements Function1<ApiErrorResponse<BaseResp>, Unit> {
    final VoicePersonalActivity activity;

    @Override
    public Unit invoke(ApiErrorResponse<BaseResp> o) {
        this.showResultToast((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void showResultToast(ApiErrorResponse<BaseResp> it) {
        // it must be non-null; the check throws before any toast is shown.
        Intrinsics.checkParameterIsNotNull(it, "it");
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(this.activity, it.getError(), null, null));
    }

    ShowResultToastHandler(VoicePersonalActivity activity) {
        super(1);
        this.activity = activity;
    }
}
