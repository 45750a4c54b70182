package com.tencent.wetalk.core.httpservice;

import com.tencent.wetalk.core.Callback;

/**
 * Runs on the wrapped call's handler. With a null callback the error is dropped.
 */
final class FailureTask implements Runnable {
    final RetrofitCallback owner;
    final Throwable t;

    @Override
    public final void run() {
        // report the error created by the wrapped call to the callback
        Callback callback = owner.callback;
        if (callback != null) {
            callback.onFailure(owner.wrappedCall.createError(t));
        }
    }

    FailureTask(RetrofitCallback owner, Throwable th) {
        this.owner = owner;
        this.t = th;
    }
}
