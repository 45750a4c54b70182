package com.tencent.wetalk.main.chat.plugin

import android.arch.lifecycle.LiveData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class LiveDataDelegate(private val owner: Any?,
                       initialValue: LiveData<*>?,
                       private val viewModel: PluginViewModel) : ObservableProperty<LiveData<*>?>(initialValue) {
    override fun a(
        property: KProperty<*>,
        oldValue: LiveData<*>?,
        newValue: LiveData<*>?
    ) {
        // The shared observer leaves the old LiveData before joining the new one, so it follows
        // only newValue. observeForever is not lifecycle-bound, so it stays attached until removed
        // here.
        oldValue?.removeObserver(viewModel.dynamicPluginsOf)
        newValue?.observeForever(viewModel.dynamicPluginsOf)
    }

}
