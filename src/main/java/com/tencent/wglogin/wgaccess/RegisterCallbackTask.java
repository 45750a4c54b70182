/*
 * Installs the given ServerInfoProvider on the connected service as its server info callback. Any
 * exception is logged by message only, so the caller gets no signal that registration failed.
 */
package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.wgaccess.service.ServerInfoProvider;

import unnamed.Logger3;

class RegisterCallbackTask implements Runnable {
    final WGAccessInstance instance;
    final ServerInfoProvider callback;

    RegisterCallbackTask(WGAccessInstance wgAccessInstance, ServerInfoProvider aCallback) {
        instance = wgAccessInstance;
        callback = aCallback;
    }

    @Override
    public void run() {
        try {
            instance.getConnectService().setServerInfoCallback(callback);
        } catch (Exception e) {
            Logger3.error("WGAccessInstance", e.getMessage());
        }
    }
}
