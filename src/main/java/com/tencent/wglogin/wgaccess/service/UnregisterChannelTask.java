/*
 * Runs the removal of one client's channel state receiver. It looks up the service's listener by
 * the receiver's channel name and key. Only when a listener is found is it dropped from the
 * service map and then from WGAccess. Any exception is logged under the service tag and not
 * rethrown.
 */
package com.tencent.wglogin.wgaccess.service;

import com.tencent.wglogin.wgaccess.WGAccess;

import unnamed.Logger3;

/**
 * Removes a client's channel state receiver; an unknown one is a no-op.
 */
class UnregisterChannelTask implements Runnable {
    final ServiceStub stub;
    final ChannelStateReceiver receiver;

    UnregisterChannelTask(ServiceStub serviceStub, ChannelStateReceiver receiver) {
        this.stub = serviceStub;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        try {
            String name = receiver.getChannelName();
            int key = receiver.getKey();
            WGAccessService.ChannelStateListener listener = stub.service.getStateReceiver(name, key);
            if (listener != null) {
                stub.service.removeStateReceiver(name, key);
                WGAccess.removeStateReceiver(listener);
            }
        } catch (Exception e) {
            Logger3.error("WGAccessService", e.getMessage());
        }
    }
}
