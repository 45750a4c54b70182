package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.wgaccess.service.ServerInfoCallback;

import unnamed.Logger3;

class RegisterCallbackTask implements Runnable {
    final WGAccessInstance instance;
    final ServerInfoCallback callback;

    RegisterCallbackTask(WGAccessInstance wgAccessInstance, ServerInfoCallback aCallback) {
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
