package com.tencent.wetalk.core.httpservice;

import com.tencent.wetalk.core.Callback;

import java.io.IOException;

final class ResponseTask implements Runnable {
    final Object value;
    final RetrofitCallback owner;

    @Override
    public final void run() {
        // Cancellation is checked when the task runs, not when the response arrived. A call
        // canceled in between still fails with IOException "Canceled".
        if (owner.wrappedCall.isCanceled()) {
            // the call was canceled: report a cancel error instead of the response
            Callback callback = owner.callback;
            if (callback != null) {
                callback.onFailure(owner.wrappedCall.createError(new IOException("Canceled")));
            }
        } else {
            // deliver the unwrapped response to Callback.onResponse()
            Callback callback2 = owner.callback;
            if (callback2 != null) {
                callback2.onResponse(value);
            }
        }
    }

    ResponseTask(Object value, RetrofitCallback owner) {
        this.value = value;
        this.owner = owner;
    }
}
