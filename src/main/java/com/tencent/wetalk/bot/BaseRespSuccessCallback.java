/*
 * Success branch of BaseRespObserver. A call that succeeded at transport level still carries a
 * BaseResp whose own flag decides the outcome. If the body reports success, the listener's
 * onSuccess is called; otherwise the body's result code and errmsg are wrapped into a BaseError
 * for onError.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.BaseError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class BaseRespSuccessCallback extends Lambda implements Function1 {
    final BaseRespObserver observer;

    @Override
    public Object invoke(Object obj)
    {
        handleResp((ApiSuccessResponse)obj);
        return Unit.INSTANCE;
    }

    public final void handleResp(ApiSuccessResponse<BaseResp> resp)
    {
        Intrinsics.checkParameterIsNotNull(resp, "resp");
        // For example, a body with a failing result code reaches onError even though the request
        // itself came back successfully.
        if (resp.getBody().isSuccessful())
        {
            observer.listener.onSuccess();
            return;
        } else
        {
            observer.listener.onError(new BaseError(resp.getBody().result, resp.getBody().errmsg));
            return;
        }
    }

    BaseRespSuccessCallback(BaseRespObserver baserespobserver)
    {
        super(1);
        observer = baserespobserver;
    }
}
