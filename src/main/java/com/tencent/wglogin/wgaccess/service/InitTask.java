/*
 * Starts the access service's long connection at most once per open state and reports auth
 * failures to every registered client. run does nothing unless the channel is closed and a valid
 * license is set. Otherwise it starts the channel, hands WGAuthManager a copy of the license,
 * starts WGAccess with a failure callback and then marks the service open.
 */
package com.tencent.wglogin.wgaccess.service;

import android.os.RemoteException;

import com.tencent.wglogin.wgaccess.AuthProvider;
import com.tencent.wglogin.wgaccess.ResumeListener;
import com.tencent.wglogin.wgaccess.WGAccess;
import com.tencent.wglogin.wgauth.WGAuthManager;

import unnamed.Logger3;

/**
 * Opens the long connection with the license the clients configured. A kick-off is told to the
 * clients as event 1, any other auth failure as event 2.
 */
class InitTask implements Runnable {
    final WGAccessService service;

    InitTask(WGAccessService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (service.isOpen || service.license == null || !service.license.isValid()) {
            return;
        }
        service.startChannel();
        WGAuthManager.getInstance().setExtraWGLicense(service.license.copy());
        WGAccess.start(new AuthProvider() {
            @Override
            public void onAuthFailure(AuthError error, ResumeListener resumer) {
                notifyClients(error == AuthError.KICK_OUT ? 1 : 2);
            }
        });
        // Set last, so a later run after a successful start returns at the guard.
        service.isOpen = true;
    }

    private void notifyClients(int event) {
        // Each beginBroadcast needs a matching finishBroadcast even when a callback throws, hence
        // the finally. A client that cannot be reached costs one log line, and the rest still get
        // the event.
        int n = service.callbacks.beginBroadcast();
        try {
            for (int i = 0; i < n; i++) {
                try {
                    service.callbacks.getBroadcastItem(i).onNotify(event, null);
                } catch (RemoteException e) {
                    Logger3.error("WGAccessService", "notify client fail, e = " + e.getMessage());
                }
            }
        } finally {
            service.callbacks.finishBroadcast();
        }
    }
}
