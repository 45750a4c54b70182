package com.tencent.wetalk.main.voice.personal;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Error callback for removing a user. It shows ErrorViews' message for the returned error.
 */
final class RemoveUserErrorHandler extends Lambda implements Function1 {
    final KickOutOfVoiceContinuation kickOutOfVoiceContinuation;

    @Override
    public Object invoke(Object o) {
        this.showRemoveUserError((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void showRemoveUserError(ApiErrorResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Mask 12 sets bits 4 and 8, so the last two optional arguments keep their defaults.
        CommonToast.showToast(ErrorViews.errorMessage$default(ErrorViews.instance, this.kickOutOfVoiceContinuation.removeUserAction.activity, it.getError(), null, null, 12, null));
    }

    RemoveUserErrorHandler(KickOutOfVoiceContinuation kickOutOfVoiceContinuation) {
        super(1);
        this.kickOutOfVoiceContinuation = kickOutOfVoiceContinuation;
    }
}
