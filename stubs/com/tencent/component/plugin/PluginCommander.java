// Stand-in for the maker's plugin host (screen-recording plugins): no plugin is installed, so no command reaches one.
package com.tencent.component.plugin;

public final class PluginCommander {
    /** Told of the data a read command gives back. */
    public interface ReadDataCallback {
        void onReadDataFinish(String cmd, Object data);
    }

    private PluginCommander() {
    }
}
