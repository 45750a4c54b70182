package com.tencent.wetalk.main.voice.guild;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Failure handler for the voice-removal request. It shows the server error as a toast and leaves
 * state untouched.
 */
final class RemoveUserErrorCallback extends Lambda implements Function1 {
    final KickOutOfVoiceContinuation continuation;

    public final void onRemoveFailed(ApiErrorResponse<BaseResp> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        // ErrorViews turns the response's error into user-facing text, using the launching
        // activity as the context.
        CommonToast.showToast(ErrorViews.errorMessage$default(ErrorViews.instance, this.continuation.handler.activity, apiErrorResponse.getError(), null, null, 12, null));
    }

    RemoveUserErrorCallback(KickOutOfVoiceContinuation kickOutOfVoiceContinuation) {
        super(1);
        this.continuation = kickOutOfVoiceContinuation;
    }

    @Override // unnamed.Function1
    public Object invoke(Object apiErrorResponse) {
        onRemoveFailed((ApiErrorResponse) apiErrorResponse);
        return Unit.INSTANCE;
    }
}
