/*
 * Property delegate that keeps the view model's dynamicPluginsLiveData subscribed to whichever
 * LiveData the property currently holds.
 */
package com.tencent.wetalk.main.chat.plugin

import android.arch.lifecycle.LiveData
import com.tencent.wetalk.main.chat.plugin.dynamic.DynamicPlugin
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class LiveDataDelegate(private val owner: Any?,
                       initialValue: LiveData<List<DynamicPlugin>>?,
                       private val viewModel: PluginViewModel) : ObservableProperty<LiveData<List<DynamicPlugin>>?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: LiveData<List<DynamicPlugin>>?,
        newValue: LiveData<List<DynamicPlugin>>?
    ) {
        // The old source is detached first so it stops pushing lists; observeForever ignores
        // lifecycles, so only the next reassignment removes it.
        oldValue?.removeObserver(viewModel.dynamicPluginsLiveData)
        newValue?.observeForever(viewModel.dynamicPluginsLiveData)
    }

}
