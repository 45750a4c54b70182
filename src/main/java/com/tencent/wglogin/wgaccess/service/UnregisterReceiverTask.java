/*
 * Removes a previously registered push receiver on the service handler. It finds the
 * PushMessageListener stored under the receiver's name and version, deletes that entry from the
 * service's pushReceivers SparseArray and detaches the listener from WGAccess.
 */
package com.tencent.wglogin.wgaccess.service;

import android.util.SparseArray;

import com.tencent.wglogin.wgaccess.WGAccess;

import unnamed.Logger3;

class UnregisterReceiverTask implements Runnable {
    final MessageReceiver receiver;
    final ServiceStub stub;

    UnregisterReceiverTask(ServiceStub serviceStub, MessageReceiver messageReceiver) {
        this.stub = serviceStub;
        this.receiver = messageReceiver;
    }

    @Override
    public void run() {
        try {
            String name = this.receiver.getName();
            int version = this.receiver.getVersion();
            Logger3.info("WGAccessService", "IWGAccessService.Stub unregisterMessageReceiver key:" + version + ",packageName:" + name);
            // The entry is read again inside the synchronized block and acted on only if it is
            // still present there.
            if (this.stub.service.getPushReceiver(name, version) != null) {
                synchronized (this.stub.service) {
                    SparseArray sparseArray = (SparseArray) this.stub.service.pushReceivers.get(name);
                    if (sparseArray != null) {
                        WGAccessService.PushMessageListener pushMessageListener = (WGAccessService.PushMessageListener) sparseArray.get(version);
                        if (pushMessageListener != null) {
                            // The entry is deleted before the detach, so the array no longer
                            // refers to the listener even if detachChannel throws.
                            sparseArray.delete(version);
                            WGAccess.detachChannel(pushMessageListener);
                        }
                        Logger3.info("WGAccessService", "IWGAccessService.Stub unregisterMessageReceiver do key:" + version);
                    }
                }
            }
        } catch (Exception e) {
            Logger3.error("WGAccessService", e.getMessage());
        }
    }
}
