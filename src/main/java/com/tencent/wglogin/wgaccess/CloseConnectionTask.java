/*
 * Calls close on the connected service; any exception, including one from getConnectService, is
 * logged by message and not rethrown.
 */
package com.tencent.wglogin.wgaccess;

import unnamed.Logger3;

class CloseConnectionTask implements Runnable {

    final WGAccessInstance instance;

    CloseConnectionTask(WGAccessInstance wgAccessInstance) {
        instance = wgAccessInstance;
    }

    @Override
    public void run() {
        try {
            instance.getConnectService().close();
        } catch (Exception e) {
            Logger3.error("WGAccessInstance", e.getMessage());
        }
    }
}
