/*
 * Wraps an observer so that each pending SingleLiveEvent value is delivered once.
 */
package com.tencent.wetalk.app;

import android.arch.lifecycle.Observer;

final class SingleEventObserver<T> implements Observer<T> {

    final SingleLiveEvent event;

    final Observer observer;

    @Override
    public final void onChanged(T t) {
        // Deliver only the first change after the event was set
        if (SingleLiveEvent.access$getPending$p(this.event).compareAndSet(true, false)) {
            // The flag is cleared atomically before forwarding, so other wrappers on the same
            // event get nothing until it is set again.
            this.observer.onChanged(t);
        }
    }

    SingleEventObserver(SingleLiveEvent singleLiveEvent, Observer observer) {
        this.event = singleLiveEvent;
        this.observer = observer;
    }
}
