/*
 * Singleton failure callback that BaseRespObserver hands to onFailure. It casts its argument to
 * ApiErrorResponse, logs the error's message under the "push" tag, and returns Unit.
 */
package com.tencent.wetalk.main;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class UpdateReadError extends Lambda implements Function1 {
    public static final UpdateReadError INSTANCE = new UpdateReadError();

    UpdateReadError() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        logUpdateReadError((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void logUpdateReadError(ApiErrorResponse<BaseResp> errorRsp) {
        Intrinsics.checkParameterIsNotNull(errorRsp, "errorRsp");
        // Expects getError() to be non-null, since its message is read directly.
        Logger3.info("push", "updateUserReadedMsgToServer : " + errorRsp.getError().getMessage());
    }
}
