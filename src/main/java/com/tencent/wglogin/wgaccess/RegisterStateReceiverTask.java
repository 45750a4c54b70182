/*
 * Registers the channel state stub through the service's registerListener. Only RemoteException is
 * caught and logged; any other exception from getConnectService or the call leaves run and reaches
 * whatever executes the task.
 */
package com.tencent.wglogin.wgaccess;

import android.os.RemoteException;

import unnamed.Logger3;

class RegisterStateReceiverTask implements Runnable {

    final WGAccessInstance instance;
    final WGAccessInstance.ChannelStateStub callback;

    RegisterStateReceiverTask(WGAccessInstance wgAccessInstance, WGAccessInstance.ChannelStateStub csh) {
        instance = wgAccessInstance;
        callback = csh;
    }

    @Override
    public void run() {
        try {
            instance.getConnectService().registerListener(callback);
        } catch (RemoteException e) {
            Logger3.error("WGAccessInstance", "registerChannelStateReceiver fail, e = " + e.getMessage());
        }
    }
}
