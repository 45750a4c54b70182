/*
 * Runs on the service handler to stop WGAccess and mark the channel closed, leaving the license in
 * place.
 */
package com.tencent.wglogin.wgaccess.service;

import com.tencent.wglogin.wgaccess.WGAccess;

import unnamed.Logger3;

class CloseTask implements Runnable {
    final ServiceStub stub;

    CloseTask(ServiceStub serviceStub) {
        this.stub = serviceStub;
    }

    @Override
    public void run() {
        try {
            WGAccess.stop();
            this.stub.service.isOpen = false;
        } catch (Exception e) {
            Logger3.error("WGAccessService", e.getMessage());
        } finally {
            // Reached even when stop throws, so isOpen is false after every run.
            this.stub.service.isOpen = false;
        }
    }
}
