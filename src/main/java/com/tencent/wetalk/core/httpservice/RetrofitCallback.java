package com.tencent.wetalk.core.httpservice;

import com.tencent.wetalk.core.Callback;

import unnamed.HQ;
import unnamed.JQ;
import unnamed._Q;
import unnamed.dH;
import unnamed.eH;

/**
 * Both outcomes are posted to wrappedCall.handler, so the Callback never runs on the thread that
 * delivered the result.
 */
public final class RetrofitCallback implements JQ {
    final Callback callback;
    final WrappedCall wrappedCall;

    RetrofitCallback(WrappedCall wrappedCall, Callback callback) {
        this.wrappedCall = wrappedCall;
        this.callback = callback;
    }

    @Override
    public void a(HQ call, Throwable t) {

        wrappedCall.handler.post(new FailureTask(this, t));
    }

    @Override
    public void a(HQ call, _Q response) {
        Object unwrapped;

        // unwrap response content to invoke callback if has no error
        try {
            dH.a companion = dH.Companion;
            // An exception from unwrapResponse is captured here instead of propagating out of the
            // callback.
            unwrapped = wrappedCall.unwrapResponse(response);
            dH.a(unwrapped);
        } catch (Throwable e) {
            dH.a companion2 = dH.Companion;
            unwrapped = eH.a(e);
            dH.a(unwrapped);
        }

        if (dH.e(unwrapped)) {

            wrappedCall.handler.post(new ResponseTask(unwrapped, this));
        }
        // A captured unwrap failure goes through the same failure path as a transport failure.
        Throwable firstFailure = dH.b(unwrapped);
        if (firstFailure != null) {
            a(call, firstFailure);
        }
    }

}
