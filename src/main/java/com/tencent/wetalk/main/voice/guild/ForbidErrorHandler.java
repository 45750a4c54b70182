/*
 * Turns a failed API response into a toast: ErrorViews converts the response's error into a
 * readable message, using the activity as context, and CommonToast shows it. The handler keeps no
 * state beyond the activity it was built with.
 */
package com.tencent.wetalk.main.voice.guild;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ForbidErrorHandler extends Lambda<Unit> implements Function1<ApiErrorResponse<BaseResp>, Unit> {
    final VoiceGuildActivity activity;

    @Override
    public Unit invoke(ApiErrorResponse<BaseResp> o) {
        onErrorResult((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void onErrorResult(ApiErrorResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(this.activity, it.getError(), null, null));
    }

    ForbidErrorHandler(VoiceGuildActivity activity) {
        // The arity of one given to super matches the single argument that invoke takes.
        super(1);
        this.activity = activity;
    }
}
