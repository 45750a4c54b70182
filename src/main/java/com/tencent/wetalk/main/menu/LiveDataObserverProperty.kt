/*
 * Property delegate that moves the controller's shared profileObserver from one LiveData to
 * another each time the delegated property is reassigned.
 */
package com.tencent.wetalk.main.menu

import android.arch.lifecycle.LiveData
import com.tencent.wetalk.core.appbase.BaseActivity
import unnamed.ObservableProperty
import kotlin.reflect.KProperty

/**
 * livedata 变化时切换观察者的属性代理
 */
class LiveDataObserverProperty(
        private val owner: Any,
        initialValue: LiveData<GuildWithChannelInfo>?,
        private val controller: NavigateController
) : ObservableProperty<LiveData<GuildWithChannelInfo>?>(initialValue) {
    /**
     * Removing from the old value first stops updates from the replaced LiveData; a null on either
     * side skips that step.
     */
    override fun afterChange(property: KProperty<*>, oldValue: LiveData<GuildWithChannelInfo>?, newValue: LiveData<GuildWithChannelInfo>?) {
        oldValue?.removeObserver(controller.profileObserver)
        newValue?.observe(controller.hostActivity as BaseActivity, controller.profileObserver)
    }
}
