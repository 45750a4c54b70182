package com.tencent.wetalk.core.httpservice;

import com.tencent.wetalk.core.Callback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Both outcomes are posted to wrappedCall.handler, so the Callback never runs on the thread that
 * delivered the result.
 */
public final class RetrofitCallback implements retrofit2.Callback {
    final Callback callback;
    final WrappedCall wrappedCall;

    RetrofitCallback(WrappedCall wrappedCall, Callback callback) {
        this.wrappedCall = wrappedCall;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, Throwable t) {

        wrappedCall.handler.post(new FailureTask(this, t));
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object unwrapped;

        try {
            unwrapped = wrappedCall.unwrapResponse(response);
        } catch (Throwable e) {
            onFailure(call, e);
            return;
        }

        wrappedCall.handler.post(new ResponseTask(unwrapped, this));
    }

}
