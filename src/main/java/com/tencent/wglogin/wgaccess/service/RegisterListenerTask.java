/*
 * Adds a client's event callback to the service's callback list, the same list InitTask broadcasts
 * auth failures to.
 */
package com.tencent.wglogin.wgaccess.service;

/**
 * Adds a client that hears the service's events.
 */
class RegisterListenerTask implements Runnable {
    final ServiceStub stub;
    final ServiceCallback callback;

    RegisterListenerTask(ServiceStub serviceStub, ServiceCallback callback) {
        this.stub = serviceStub;
        this.callback = callback;
    }

    @Override
    public void run() {
        stub.service.callbacks.register(callback);
    }
}
