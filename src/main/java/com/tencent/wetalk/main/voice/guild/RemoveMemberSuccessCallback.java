package com.tencent.wetalk.main.voice.guild;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Success handler for the guild-removal request made in KickOutOfGuildContinuation. It only shows
 * a toast and changes no member state itself.
 */
final class RemoveMemberSuccessCallback extends Lambda implements Function1 {
    final KickOutOfGuildContinuation continuation;

    public final void onRemoveSucceeded(ApiSuccessResponse<BaseResp> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        // The string comes from the activity that launched the removal, reached through the
        // continuation's handler.
        CommonToast.showToast(this.continuation.handler.activity.getString(R.string.remove_user_success));
    }

    RemoveMemberSuccessCallback(KickOutOfGuildContinuation kickOutOfGuildContinuation) {
        super(1);
        this.continuation = kickOutOfGuildContinuation;
    }

    @Override // unnamed.Function1
    public Object invoke(Object apiSuccessResponse) {
        onRemoveSucceeded((ApiSuccessResponse) apiSuccessResponse);
        return Unit.INSTANCE;
    }
}
