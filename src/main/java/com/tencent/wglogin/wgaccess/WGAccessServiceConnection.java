/*
 * Keeps the instance's service state in step with the binding. A connection stores the service
 * interface; a dead binding or a disconnect clears it, resets linkState to 0 and starts a new bind
 * at once.
 */
package com.tencent.wglogin.wgaccess;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.tencent.wglogin.wgaccess.service.IWGAccessService;

import unnamed.Logger3;

class WGAccessServiceConnection implements ServiceConnection {

    final WGAccessInstance instance;

    WGAccessServiceConnection(WGAccessInstance wgAccessInstance) {
        instance = wgAccessInstance;
    }

    @Override
    public void onBindingDied(ComponentName name) {
        instance.mConnectService = null;
        instance.linkState = 0;
        instance.bindService(instance.sApp);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        instance.mConnectService = IWGAccessService.Stub.asInterface(service);
        // The channel listener is re-registered and the next queued task is run before the resume
        // check.
        instance.resumeEventBroadCast();
        instance.mSExcutor.runNext();
        // linkState 0 marks that no connection has been live since the last loss, so
        // onServiceResumed runs only on the first connect after a drop or a dead binding.
        // linkState is set to 1 afterwards even if resuming threw.
        if (instance.linkState == 0) {
            try {
                instance.onServiceResumed(instance.mConnectService);
            } catch (RemoteException e1) {
                e1.printStackTrace();
                Logger3.error("WGAccessInstance", "resume service failed. "
                        + e1.getLocalizedMessage());
            }
        }
        instance.linkState = 1;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        instance.mConnectService = null;
        instance.linkState = 0;
        instance.bindService(instance.sApp);
    }
}
