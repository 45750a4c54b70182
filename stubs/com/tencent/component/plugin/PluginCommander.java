// Stand-in for the maker's plugin host (screen-recording plugins): no plugin is installed, so no command reaches one.
package com.tencent.component.plugin;

public final class PluginCommander {
    /** Told of the data a read command gives back. */
    public interface ReadDataCallback {
        void onReadDataFinish(String cmd, Object data);
    }

    private PluginCommander() {
    }

    /** No plugin answers a read: null, and the callback is not told. */
    public static Object readData(String cmd, Object[] args, ReadDataCallback callback) {
        return null;
    }

    /** No plugin takes a write. */
    public static void writeData(String cmd, Object[] args) {
    }
}
