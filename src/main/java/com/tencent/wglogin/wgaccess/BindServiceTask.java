/*
 * Binds the service using the instance's sApp only when no service is held; if one is already
 * connected, it just clears isBindFail.
 */
package com.tencent.wglogin.wgaccess;

class BindServiceTask implements Runnable {

    final WGAccessInstance instance;

    BindServiceTask(WGAccessInstance wgAccessInstance) {
        instance = wgAccessInstance;
    }

    @Override
    public void run() {
        if (instance.mConnectService != null) {
            instance.isBindFail = false;
            return;
        }
        instance.bindService(instance.sApp);
    }
}
