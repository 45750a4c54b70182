// Stand-in for the maker's plugin host: an installed plugin (its name and version).
package com.tencent.component.plugin;

public class PluginInfo {
    public String name;
    public String version;
}
