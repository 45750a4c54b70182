/*
 * Forwards each non-null plugin list from the view model to the fragment for display; null
 * emissions are ignored.
 */
package com.tencent.wetalk.main.chat.plugin;

import android.arch.lifecycle.Observer;

import java.util.List;

final class PluginListObserver implements Observer<List<ChatPlugin>> {
    final PluginFragment fragment;

    PluginListObserver(PluginFragment pluginFragment) {
        this.fragment = pluginFragment;
    }

    @Override
    public final void onChanged(List<ChatPlugin> list) {
        if (list != null) {
            this.fragment.showPlugins(list);
        }
    }
}
