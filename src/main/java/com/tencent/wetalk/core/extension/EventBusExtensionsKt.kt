package com.tencent.wetalk.core.extension

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import org.greenrobot.eventbus.EventBus

/**
 * Lifecycle 拓展：注册事件总线，销毁时自动注销
 */
fun LifecycleOwner.registerEventBus() {
    // When this check passes nothing else runs, so a second lifecycle observer is not added.
    if (EventBus.getDefault().a(this)) {
        return
    }
    EventBus.getDefault().c(this)
    lifecycle.a(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            lifecycle.b(this)
            EventBus.getDefault().d(this@registerEventBus)
        }
    })
}
