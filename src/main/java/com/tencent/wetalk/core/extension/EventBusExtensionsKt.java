package com.tencent.wetalk.core.extension;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.EventBus;

import unnamed.Intrinsics;

public final class EventBusExtensionsKt {
    /**
     * Pairs EventBus.a().c(owner) now with EventBus.a().d(owner) at ON_DESTROY; when the first
     * check is true, neither happens and no observer is added.
     */
    public static final void enableEventBus(LifecycleOwner lifecycleOwner) {
        Intrinsics.b(lifecycleOwner, "$this$enableEventBus");
        if (EventBus.a().a(lifecycleOwner)) {
            return;
        }
        EventBus.a().c(lifecycleOwner);
        lifecycleOwner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void onDestroy() {
                lifecycleOwner.getLifecycle().removeObserver(this);
                EventBus.a().d(lifecycleOwner);
            }
        });
    }
}
