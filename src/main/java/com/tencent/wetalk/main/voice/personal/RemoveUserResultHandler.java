package com.tencent.wetalk.main.voice.personal;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Success callback for removing a user from the voice channel. It shows a fixed toast and ignores
 * the response body.
 */
final class RemoveUserResultHandler extends Lambda implements Function1 {
    final KickOutOfVoiceContinuation kickOutOfVoiceContinuation;

    @Override
    public Object invoke(Object o) {
        this.onRemoveUserResponse((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void onRemoveUserResponse(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        CommonToast.showToast(this.kickOutOfVoiceContinuation.removeUserAction.activity.getString(R.string.remove_user_success));
    }

    RemoveUserResultHandler(KickOutOfVoiceContinuation kickOutOfVoiceContinuation) {
        super(1);
        this.kickOutOfVoiceContinuation = kickOutOfVoiceContinuation;
    }
}
