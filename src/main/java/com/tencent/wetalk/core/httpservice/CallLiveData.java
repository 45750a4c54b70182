/*
 * LiveData that runs one WrappedCall when it first gains an active observer and publishes the
 * outcome as an ApiResponse through LiveDataCallback. It can optionally cancel the call when its
 * observers go away.
 */
package com.tencent.wetalk.core.httpservice;

import android.arch.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallLiveData<T> extends LiveData<ApiResponse<T>> {
    private final WrappedCall<?, T> call;
    private boolean cancelOnInactive;
    private AtomicBoolean enqueued;

    public CallLiveData(WrappedCall<?, T> wrappedCall, boolean cancelOnInactive) {
        super();
        this.call = wrappedCall;
        this.cancelOnInactive = cancelOnInactive;
        this.enqueued = new AtomicBoolean(false);
    }

    /**
     * Static bridge for LiveDataCallback, needed because setValue is protected in LiveData;
     * setValue must also run on the main thread.
     */
    public static final void access$setValue(CallLiveData liveData, ApiResponse response) {
        liveData.setValue(response);
    }

    @Override
    protected void onActive() {
        super.onActive();
        // The flag is never reset, so later activations, including any after a cancel, do not
        // enqueue the call again.
        if (this.enqueued.compareAndSet(false, true)) {
            LiveDataCallback liveDataCallback = new LiveDataCallback(this);
            this.call.enqueue(liveDataCallback);
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        if (this.cancelOnInactive) {
            this.call.cancel();
        }
    }

    public final void setCancelOnInactive(boolean cancelOnInactive) {
        this.cancelOnInactive = cancelOnInactive;
    }
}
