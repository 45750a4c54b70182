/*
 * Resumes the WGAccess channel on the service handler, but only when the service is marked open;
 * otherwise it does nothing.
 */
package com.tencent.wglogin.wgaccess.service;

import com.tencent.wglogin.wgaccess.WGAccess;

class StartTask implements Runnable {
    final ServiceStub stub;

    StartTask(ServiceStub serviceStub) {
        this.stub = serviceStub;
    }

    @Override
    public void run() {
        if (this.stub.service.isOpen) {
            WGAccess.resume();
        }
    }
}
