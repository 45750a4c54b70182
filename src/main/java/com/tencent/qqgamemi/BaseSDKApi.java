package com.tencent.qqgamemi;

import com.tencent.component.plugin.PluginCommander;

/** Sends the SDK's read and write commands on to the plugin host. */
public class BaseSDKApi {

    protected Object invokeQmiReadCmd(String cmd, Object... args) {
        return invokeQmiReadCmd(cmd, args, null);
    }

    protected Object invokeQmiReadCmd(String cmd, Object[] args, PluginCommander.ReadDataCallback callback) {
        return PluginCommander.readData(cmd, args, callback);
    }

    protected void invokeQmiWriteCmd(String cmd, Object... args) {
        PluginCommander.writeData(cmd, args);
    }
}
