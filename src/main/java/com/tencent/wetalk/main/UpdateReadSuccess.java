/*
 * Singleton success callback that BaseRespObserver hands to onSuccess. It casts its argument to
 * ApiSuccessResponse, logs the body's result under the "push" tag, and returns Unit.
 */
package com.tencent.wetalk.main;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class UpdateReadSuccess extends Lambda implements Function1 {
    public static final UpdateReadSuccess INSTANCE = new UpdateReadSuccess();

    UpdateReadSuccess() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        logUpdateReadSuccess((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void logUpdateReadSuccess(ApiSuccessResponse<BaseResp> successRsp) {
        Intrinsics.checkParameterIsNotNull(successRsp, "successRsp");
        // Expects a non-null body, since result is read from it directly.
        Logger3.info("push", "updateUserReadedMsgToServer : " + successRsp.getBody().result);
    }
}
