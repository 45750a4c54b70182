/*
 * Registers a lifecycle owner with the default EventBus and unregisters it when the owner is
 * destroyed, so subscribers need no manual cleanup.
 */
@file:JvmName("EventBusExtensionsKt")

package com.tencent.wetalk.core.extension

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import org.greenrobot.eventbus.EventBus

/**
 * Lifecycle 拓展：注册事件总线，销毁时自动注销
 */
fun LifecycleOwner.enableEventBus() {
    // Repeat calls return here, so no second lifecycle observer is added.
    if (EventBus.getDefault().isRegistered(this)) {
        return
    }
    EventBus.getDefault().register(this)
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            lifecycle.removeObserver(this)
            EventBus.getDefault().unregister(this@enableEventBus)
        }
    })
}
