/*
 * LiveData that delivers each set value at most once. setValue raises a pending flag, and every
 * observer is wrapped in SingleLiveEventObserver, which forwards a change only if it can clear
 * that flag. With several observers, the first one to clear the flag wins, which is why a second
 * registration logs a warning. call() sends a null event.
 */
package com.tencent.wetalk.app;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by all wrapped observers; true means a value has been set but not yet delivered.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final AtomicBoolean access$getPending$p(SingleLiveEvent singleLiveEvent) {
        return singleLiveEvent.pending;
    }

    @Override
    public void observe(LifecycleOwner lifecycleOwner, Observer<T> observer) {
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "owner");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(lifecycleOwner, new SingleLiveEventObserver(this, observer));
    }

    @Override
    public void setValue(T t) {
        // The flag has to be raised before super.setValue dispatches, otherwise the observers
        // would find it false and drop the value.
        this.pending.set(true);
        super.setValue(t);
    }

    public final void call() {
        setValue(null);
    }
}
