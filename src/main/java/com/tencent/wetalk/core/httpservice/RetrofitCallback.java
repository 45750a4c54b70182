package com.tencent.wetalk.core.httpservice;

import com.tencent.wetalk.core.Callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.Result;
import kotlin.ResultKt;

/**
 * Both outcomes are posted to wrappedCall.handler, so the Callback never runs on the thread that
 * delivered the result.
 */
public final class RetrofitCallback implements Callback {
    final Callback callback;
    final WrappedCall wrappedCall;

    RetrofitCallback(WrappedCall wrappedCall, Callback callback) {
        this.wrappedCall = wrappedCall;
        this.callback = callback;
    }

    @Override
    public void a(Call call, Throwable t) {

        wrappedCall.handler.post(new FailureTask(this, t));
    }

    @Override
    public void a(Call call, Response response) {
        Object unwrapped;

        // unwrap response content to invoke callback if has no error
        try {
            Result.a companion = Result.Companion;
            // An exception from unwrapResponse is captured here instead of propagating out of the
            // callback.
            unwrapped = wrappedCall.unwrapResponse(response);
            Result.a(unwrapped);
        } catch (Throwable e) {
            Result.a companion2 = Result.Companion;
            unwrapped = ResultKt.a(e);
            Result.a(unwrapped);
        }

        if (Result.e(unwrapped)) {

            wrappedCall.handler.post(new ResponseTask(unwrapped, this));
        }
        // A captured unwrap failure goes through the same failure path as a transport failure.
        Throwable firstFailure = Result.b(unwrapped);
        if (firstFailure != null) {
            a(call, firstFailure);
        }
    }

}
