/*
 * Callback receiving a WGAError when an access operation fails.
 */
package com.tencent.wglogin.wgaccess;

public interface ErrorCallback {
    void onError(WGAError error);
}
