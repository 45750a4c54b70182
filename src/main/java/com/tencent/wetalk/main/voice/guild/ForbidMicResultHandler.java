package com.tencent.wetalk.main.voice.guild;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class ForbidMicResultHandler extends Lambda implements Mapper {
    final ForbidMicContinuation continuation;
    final boolean forbid;

    @Override
    public Object invoke(Object o) {
        onForbidMicResult((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    /**
     * Shows the success toast for the direction applied: forbid when the flag is true, lift
     * otherwise.
     */
    public final void onForbidMicResult(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        int i;
        if (forbid) {
            i = R.string.forbid_mic_success;
        } else {
            i = R.string.un_forbid_mic_success;
        }
        // The activity is reached through the continuation's listener to resolve the string.
        CommonToast.showToast(this.continuation.this$0.activity.getString(i));
    }

    ForbidMicResultHandler(ForbidMicContinuation forbidMicContinuation, boolean z) {
        super(1);
        this.continuation = forbidMicContinuation;
        this.forbid = z;
    }
}
