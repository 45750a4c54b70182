/*
 * Acts as a property delegate holding a nullable LiveData. Each reassignment detaches the owner's
 * guildObserver from the previous LiveData and attaches it to the new one.
 */
package com.tencent.wetalk.main.menu

import android.arch.lifecycle.LiveData
import com.tencent.wetalk.core.appbase.BaseActivity
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * LiveData 切换时, 把观察者从旧值移到新值上
 */
class LiveDataObservableProperty(
        private val thisRef: Any?,
        value: LiveData<*>?,
        private val owner: RoomDetailController
) : ObservableProperty<LiveData<*>?>(value) {
    /**
     * The observer is tied to the owner's activity lifecycle. A null old or new value skips its
     * side, so assigning null only detaches.
     */
    override fun afterChange(property: KProperty<*>, oldValue: LiveData<*>?, newValue: LiveData<*>?) {
        oldValue?.removeObserver(owner.guildObserver)
        newValue?.observe(owner.activity as BaseActivity, owner.guildObserver)
    }
}
