/*
 * Runs on the service handler to log out of WGAccess and drop the in-memory license. Failures are
 * logged, not thrown, and isOpen ends false whether or not logout throws.
 */
package com.tencent.wglogin.wgaccess.service;

import com.tencent.wglogin.wgaccess.WGAccess;

import unnamed.Logger3;

class ClearAuthTask implements Runnable {
    final ServiceStub stub;

    ClearAuthTask(ServiceStub serviceStub) {
        this.stub = serviceStub;
    }

    @Override
    public void run() {
        try {
            WGAccess.logout();
            this.stub.service.license = null;
            this.stub.service.isOpen = false;
        } catch (Exception e) {
            Logger3.error("WGAccessService", e.getMessage());
        } finally {
            this.stub.service.isOpen = false;
        }
    }
}
