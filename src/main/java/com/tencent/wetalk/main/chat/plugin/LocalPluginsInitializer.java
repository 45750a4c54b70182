/*
 * Builds the list of built-in plugins for the view model's mode by asking the registry for each
 * index in turn.
 */
package com.tencent.wetalk.main.chat.plugin;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LocalPluginsInitializer extends Lambda<List<? extends ChatPlugin>> implements Function0<List<? extends ChatPlugin>> {
    final PluginViewModel viewModel;

    @Override
    public final List<ChatPlugin> invoke() {
        // For mode 1 the count is 2, giving RecordScreenPlugin then LegoPlugin; a mode the
        // registry lacks throws a NullPointerException.
        int count = PluginRegistry.INSTANCE.getPluginCount(this.viewModel.getMode());
        ArrayList<ChatPlugin> arrayList = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            arrayList.add(PluginRegistry.INSTANCE.getPlugin(this.viewModel.getMode(), i));
        }
        return arrayList;
    }

    LocalPluginsInitializer(PluginViewModel pluginViewModel) {
        super(0);
        this.viewModel = pluginViewModel;
    }
}
