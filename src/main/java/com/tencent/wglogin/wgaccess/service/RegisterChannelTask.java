/*
 * Registers a client's channel state receiver with WGAccess and records it in the service under
 * its channel name and key. A repeat registration under the same name and key removes the earlier
 * listener first.
 */
package com.tencent.wglogin.wgaccess.service;

import com.tencent.wglogin.wgaccess.WGAccess;

import unnamed.Logger3;

/**
 * Adds a client's channel state receiver, replacing one it registered before under the same key.
 */
class RegisterChannelTask implements Runnable {
    final ServiceStub stub;
    final ChannelStateReceiver receiver;

    RegisterChannelTask(ServiceStub serviceStub, ChannelStateReceiver receiver) {
        this.stub = serviceStub;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        try {
            String name = receiver.getChannelName();
            int key = receiver.getKey();
            WGAccessService.ChannelStateListener old = stub.service.getStateReceiver(name, key);
            // Removing before adding keeps one listener per name and key; without this, both
            // listeners would keep receiving states.
            if (old != null) {
                WGAccess.removeStateReceiver(old);
            }
            WGAccessService.ChannelStateListener listener = stub.service.new ChannelStateListener(receiver);
            WGAccess.addStateReceiver(listener);
            stub.service.addStateReceiver(listener, name, key);
        } catch (Exception e) {
            Logger3.error("WGAccessService", e.getMessage());
        }
    }
}
