package com.tencent.wetalk.main.chat.plugin;

import android.arch.lifecycle.Observer;

import java.util.List;

final class PluginListObserver<T> implements Observer<List<? extends Plugin>> {
    final PluginFragment fragment;

    PluginListObserver(PluginFragment pluginFragment) {
        this.fragment = pluginFragment;
    }

    @Override
    public final void onChanged(List<? extends Plugin> list) {
        // Null lists are dropped, so the grid keeps showing the last list.
        if (list != null) {
            PluginFragment.access$setPlugins(this.fragment, list);
        }
    }
}
