/*
 * Calls start on the connected service; any exception, including one from getConnectService, is
 * logged by message and not rethrown.
 */
package com.tencent.wglogin.wgaccess;

import unnamed.Logger3;

class ClearSessionTask implements Runnable {

    final WGAccessInstance instance;

    ClearSessionTask(WGAccessInstance wgAccessInstance) {
        instance = wgAccessInstance;
    }

    @Override
    public void run() {
        try {
            instance.getConnectService().start();
        } catch (Exception e) {
            Logger3.error("WGAccessInstance", e.getMessage());
        }
    }
}
