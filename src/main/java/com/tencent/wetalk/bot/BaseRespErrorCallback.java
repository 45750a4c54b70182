/*
 * Failure branch of BaseRespObserver. It converts the error of an ApiErrorResponse into a
 * BaseError with toBaseError and reports it through the observer's PushChannelListener.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class BaseRespErrorCallback extends Lambda implements Function1 {
    final BaseRespObserver observer;

    @Override
    public Object invoke(Object obj)
    {
        // The raw Function1 signature means this cast is unchecked, so any argument that is not an
        // ApiErrorResponse throws ClassCastException.
        handleErrorResp((ApiErrorResponse)obj);
        return Unit.INSTANCE;
    }

    public final void handleErrorResp(ApiErrorResponse<BaseResp> errResp)
    {
        Intrinsics.checkParameterIsNotNull(errResp, "errResp");
        // The listener is reached through the observer, so the error goes to the listener that
        // observer was built with.
        observer.listener.onError(ErrorConverterKt.toBaseError(errResp.getError()));
    }

    BaseRespErrorCallback(BaseRespObserver baserespobserver)
    {
        super(1);
        observer = baserespobserver;
    }
}
