/*
 * Registers a remote message receiver on the service handler. It looks up any listener already
 * held for the receiver's name and version and detaches it from WGAccess. It then attaches a new
 * PushMessageListener built from the receiver's commands and stores it in the service's per-name
 * SparseArray, keyed by version.
 */
package com.tencent.wglogin.wgaccess.service;

import android.util.SparseArray;

import com.tencent.wglogin.wgaccess.WGAccess;

import unnamed.Logger3;

class RegisterReceiverTask implements Runnable {
    final MessageReceiver receiver;
    final ServiceStub stub;

    RegisterReceiverTask(ServiceStub serviceStub, MessageReceiver messageReceiver) {
        this.stub = serviceStub;
        this.receiver = messageReceiver;
    }

    @Override
    public void run() {
        try {
            String name = this.receiver.getName();
            int version = this.receiver.getVersion();
            int[] commands = this.receiver.getCommands();
            WGAccessService.PushMessageListener pushReceiver = this.stub.service.getPushReceiver(name, version);
            // Detaching the old listener first means re-registering the same name and version
            // replaces its listener instead of leaving two attached.
            if (pushReceiver != null) {
                Logger3.info("WGAccessService", "IWGAccessService.Stub registerMessageReceiver undo key:" + version + ",packageName:" + name);
                WGAccess.detachChannel(pushReceiver);
            }
            Logger3.info("WGAccessService", "IWGAccessService.Stub registerMessageReceiver do  key:" + version + ",packageName:" + name);
            WGAccessService.PushMessageListener pushMessageListener = this.stub.service.new PushMessageListener(this.receiver, commands, version, name);
            WGAccess.attachChannel(pushMessageListener);
            // Locks the service object, the same monitor UnregisterReceiverTask holds while
            // editing pushReceivers.
            synchronized (this.stub.service) {
                SparseArray sparseArray = (SparseArray) this.stub.service.pushReceivers.get(name);
                // The new listener is recorded only when an array for this name already exists;
                // otherwise it stays attached without an entry.
                if (sparseArray != null) {
                    sparseArray.put(version, pushMessageListener);
                }
            }
        } catch (Exception e) {
            Logger3.error("WGAccessService", e.getMessage());
        }
    }
}
