/*
 * Observer wrapper that forwards a change to the real observer only when it atomically switches
 * the event's pending flag from true to false, so a value already delivered is not delivered
 * again.
 */
package com.tencent.wetalk.app;

import android.arch.lifecycle.Observer;

final class SingleLiveEventObserver<T> implements Observer<T> {
    final Observer<T> delegate;
    final SingleLiveEvent<T> liveEvent;

    @Override
    public final void onChanged(T t) {
        // Delivers each value once, only after a new value was set
        if (SingleLiveEvent.access$getPending$p(this.liveEvent).compareAndSet(true, false)) {
            this.delegate.onChanged(t);
        }
    }

    SingleLiveEventObserver(SingleLiveEvent singleLiveEvent, Observer observer) {
        this.liveEvent = singleLiveEvent;
        this.delegate = observer;
    }
}
