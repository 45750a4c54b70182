/*
 * Publishes the chat plugin list for one mode: the registry's local plugins, plus the current
 * user's dynamic plugins for mode 2. Reading pluginData either sets localPluginData directly or
 * attaches a dynamic source, whose forever-observer then writes the merged list there. onCleared
 * detaches that observer, and the factory hands the mode to the constructor through reflection.
 */
package com.tencent.wetalk.main.chat.plugin

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.main.chat.plugin.dynamic.DynamicPlugin
import com.tencent.wetalk.main.chat.plugin.dynamic.DynamicPluginRepo
import kotlin.properties.Delegates

class PluginViewModel(val mode: Int) : ViewModel() {

    /**
     * Removing the observer from the old source first stops stale data from overwriting the list,
     * and setting null keeps the last value.
     */
    private var dynamicPluginData by Delegates.observable<LiveData<List<DynamicPlugin>>?>(null) { _, oldData, newData ->
        oldData?.removeObserver(dynamicPluginsLiveData)
        newData?.observeForever(dynamicPluginsLiveData)
    }

    val pluginData: LiveData<List<ChatPlugin>>
        get() {
            // mode 2 additionally loads the dynamic plugins of the current user
            if (mode == 2) {
                // Each read forces a reload, and the !! throws when getUserId returns null.
                setDynamicPlugins(DynamicPluginRepo.loadData(getUserId()!!, refreshForce = true))
            } else {
                localPluginData.value = localPlugins
            }
            return localPluginData
        }

    val localPluginData = MutableLiveData<List<ChatPlugin>>()

    val dynamicPluginsLiveData = Observer<List<DynamicPlugin>> {
        // Local plugins always come first, with dynamic ones appended (none while the repository's first null stands).
        localPluginData.value = localPlugins + (it ?: emptyList())
    }

    /**
     * Built once per view model, in the registry's index order.
     */
    val localPlugins by lazy {
        val pluginCount = PluginRegistry.getPluginCount(mode)
        ArrayList<ChatPlugin>(pluginCount).apply {
            for (i in 0 until pluginCount) {
                add(PluginRegistry.getPlugin(mode, i))
            }
        }
    }

    private fun setDynamicPlugins(dynamicPlugins: LiveData<List<DynamicPlugin>>?) {
        dynamicPluginData = dynamicPlugins
    }

    override fun onCleared() {
        super.onCleared()
        setDynamicPlugins(null)
    }

    class PluginViewModelFactory(private val modelId: Int) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (PluginViewModel::class.java.isAssignableFrom(modelClass)) {
                // Works only because the constructor takes a single primitive int.
                return modelClass.getConstructor(Int::class.javaPrimitiveType).newInstance(modelId)
            }
            return super.create(modelClass)
        }
    }
}
