/*
 * Error callback for a remove-user request that shows the message ErrorViews builds from the
 * response error as a toast.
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

final class RemoveUserErrorHandler extends Lambda<Unit> implements Function1<ApiErrorResponse<BaseResp>, Unit> {
    final VoicePersonalActivity activity;

    @Override
    public Unit invoke(ApiErrorResponse<BaseResp> o) {
        this.showRemoveUserError((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void showRemoveUserError(ApiErrorResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Only getError() of the response is read; the two trailing errorMessage arguments are
        // null.
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(this.activity, it.getError(), null, null));
    }

    RemoveUserErrorHandler(VoicePersonalActivity activity) {
        super(1);
        this.activity = activity;
    }
}
