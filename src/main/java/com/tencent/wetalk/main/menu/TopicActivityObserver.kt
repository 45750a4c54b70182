/*
 * Delegate that moves the topic activity's observer from the old LiveData to the new one after
 * each assignment. observeForever keeps it attached regardless of lifecycle until it is removed.
 */
package com.tencent.wetalk.main.menu

import android.arch.lifecycle.LiveData
import unnamed.ObservableProperty
import kotlin.reflect.KProperty

class TopicActivityObserver(initialValue: LiveData<*>?, private val topicActivity: TopicActivity) : ObservableProperty<LiveData<*>?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: LiveData<*>?, newValue: LiveData<*>?) {
        oldValue?.removeObserver(topicActivity.observer)
        newValue?.observeForever(topicActivity.observer)
    }
}
