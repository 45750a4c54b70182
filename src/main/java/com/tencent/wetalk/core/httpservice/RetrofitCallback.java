/*
 * Adapts Retrofit's callback to the app's Callback, posting success and failure onto the wrapped
 * call's handler so the app callback runs on that handler's thread. A successful response is first
 * unwrapped by the wrapped call.
 */
package com.tencent.wetalk.core.httpservice;

import com.tencent.wetalk.core.Callback;

import retrofit2.Call;
import retrofit2.Response;

public final class RetrofitCallback<T> implements retrofit2.Callback<T> {
    final Callback callback;
    final WrappedCall wrappedCall;

    RetrofitCallback(WrappedCall wrappedCall, Callback callback) {
        this.wrappedCall = wrappedCall;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {

        wrappedCall.handler.post(new FailureTask(this, t));
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Object unwrapped;

        try {
            // If unwrapping throws, the error goes through onFailure, so it reaches the callback
            // on the same path as a network failure.
            unwrapped = wrappedCall.unwrapResponse(response);
        } catch (Throwable e) {
            onFailure(call, e);
            return;
        }

        wrappedCall.handler.post(new ResponseTask(unwrapped, this));
    }

}
