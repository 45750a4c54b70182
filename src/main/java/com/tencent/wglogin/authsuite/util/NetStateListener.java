package com.tencent.wglogin.authsuite.util;

/**
 * Told by NetStateReceiver whether the device has a network after each connectivity change.
 */
public interface NetStateListener {
    void onConnected();

    void onDisconnected();
}
