package com.tencent.wetalk.main.voice.guild;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class ForbidResultHandler extends Lambda implements Mapper {
    final ForbidTextContinuation continuation;
    final boolean forbid;

    @Override
    public Object invoke(Object o) {
        onForbidResult((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    /**
     * Shows the success toast for the direction applied: forbid when the flag is true, unforbid
     * otherwise.
     */
    public final void onForbidResult(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        int i;
        if (forbid) {
            i = R.string.forbid_success;
        } else {
            i = R.string.unforbid_success;
        }
        // The activity is reached through the continuation's listener to resolve the string.
        CommonToast.showToast(this.continuation.this$0.activity.getString(i));
    }

    ForbidResultHandler(ForbidTextContinuation forbidTextContinuation, boolean z) {
        super(1);
        this.continuation = forbidTextContinuation;
        this.forbid = z;
    }
}
