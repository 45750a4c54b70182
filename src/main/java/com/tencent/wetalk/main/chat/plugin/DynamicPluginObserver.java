/*
 * Merges remotely loaded dynamic plugins after a fresh copy of the view model's local plugins and
 * publishes the combined list.
 */
package com.tencent.wetalk.main.chat.plugin;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.chat.plugin.dynamic.DynamicPlugin;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

final class DynamicPluginObserver<T> implements Observer {
    final PluginViewModel viewModel;

    DynamicPluginObserver(PluginViewModel pluginViewModel) {
        this.viewModel = pluginViewModel;
    }

    public final void onChanged(List<DynamicPlugin> list) {
        // Copying first keeps the cached local list from growing with each update, and local
        // plugins stay ahead of dynamic ones; a null list publishes the local plugins alone.
        List mutableList = CollectionsKt.toMutableList((Collection) this.viewModel.getLocalPlugins());
        if (list != null) {
            CollectionsKt.toCollection((Iterable) list, (Collection) mutableList);
        }
        this.viewModel.getLocalPluginData().setValue(mutableList);
    }

    @Override
    public void onChanged(Object o) {
        onChanged((List<DynamicPlugin>) o);
    }
}
