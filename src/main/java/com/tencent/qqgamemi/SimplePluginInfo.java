package com.tencent.qqgamemi;

import com.tencent.component.plugin.PluginInfo;

/** The name and version of an installed plugin, as handed to the SDK's callers. */
public class SimplePluginInfo {
    public final String name;
    public final String version;

    public SimplePluginInfo(PluginInfo info) {
        this.name = info.name;
        this.version = info.version;
    }
}
