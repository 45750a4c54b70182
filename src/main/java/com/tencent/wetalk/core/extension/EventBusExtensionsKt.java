/*
 * Ties a LifecycleOwner's registration on the default EventBus to its lifecycle, registering it at
 * once and unregistering it when the owner is destroyed.
 */
package com.tencent.wetalk.core.extension;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

public final class EventBusExtensionsKt {
    /**
     * Pairs EventBus.getDefault().register(owner) now with EventBus.getDefault().unregister(owner) at ON_DESTROY; when the first
     * check is true, neither happens and no observer is added.
     */
    public static final void enableEventBus(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "$this$enableEventBus");
        // Repeat calls do no harm: an owner that is already registered, by this method or
        // elsewhere, gets no second registration and no second observer.
        if (EventBus.getDefault().isRegistered(lifecycleOwner)) {
            return;
        }
        EventBus.getDefault().register(lifecycleOwner);
        lifecycleOwner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void onDestroy() {
                // The observer removes itself before unregistering, so it runs only once.
                lifecycleOwner.getLifecycle().removeObserver(this);
                EventBus.getDefault().unregister(lifecycleOwner);
            }
        });
    }
}
