/*
 * Runnable that, when run, drops one callback from the callback registry of the service behind the
 * stub.
 */
package com.tencent.wglogin.wgaccess.service;

/**
 * Removes a client that heard the service's events.
 */
class UnregisterListenerTask implements Runnable {
    final ServiceStub stub;
    final ServiceCallback callback;

    UnregisterListenerTask(ServiceStub serviceStub, ServiceCallback callback) {
        this.stub = serviceStub;
        this.callback = callback;
    }

    @Override
    public void run() {
        stub.service.callbacks.unregister(callback);
    }
}
