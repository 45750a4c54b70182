/*
 * Unregisters the channel state stub through the service's unregisterListener. Only
 * RemoteException is caught and logged; any other exception from getConnectService or the call
 * leaves run and reaches the task's executor.
 */
package com.tencent.wglogin.wgaccess;

import android.os.RemoteException;

import unnamed.Logger3;

class UnregisterStateReceiverTask implements Runnable {

    final WGAccessInstance instance;
    final WGAccessInstance.ChannelStateStub callback;

    UnregisterStateReceiverTask(WGAccessInstance wgAccessInstance, WGAccessInstance.ChannelStateStub c) {
        instance = wgAccessInstance;
        callback = c;
    }

    @Override
    public void run() {
        try {
            instance.getConnectService().unregisterListener(callback);
        } catch (RemoteException e) {
            Logger3.error("WGAccessInstance", "unregisterChannelStateReceiver fail, e = " + e.getMessage());
        }
    }
}
