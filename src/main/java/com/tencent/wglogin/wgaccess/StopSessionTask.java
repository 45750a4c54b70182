/*
 * Calls stop on the connected service; any exception, including one from getConnectService, is
 * logged by message and not rethrown.
 */
package com.tencent.wglogin.wgaccess;

import unnamed.Logger3;

class StopSessionTask implements Runnable {

    final WGAccessInstance instance;

    StopSessionTask(WGAccessInstance wgAccessInstance) {
        instance = wgAccessInstance;
    }

    @Override
    public void run() {
        try {
            instance.getConnectService().stop();
        } catch (Exception e) {
            Logger3.error("WGAccessInstance", e.getMessage());
        }
    }
}
