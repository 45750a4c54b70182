/*
 * Installs a client's server info provider in WGAccess. The provider is wrapped so that each
 * lookup becomes a call into the client's process.
 */
package com.tencent.wglogin.wgaccess.service;

import android.os.RemoteException;

import com.tencent.wglogin.connect.ServerInfo;
import com.tencent.wglogin.wgaccess.WGAccess;

import unnamed.Logger3;

/**
 * Makes the client's server info provider the one the long connection asks; a null one brings
 * back the default lookup.
 */
class ServerInfoCallbackTask implements Runnable {
    final ServiceStub stub;
    final ServerInfoProvider provider;

    ServerInfoCallbackTask(ServiceStub serviceStub, ServerInfoProvider provider) {
        this.stub = serviceStub;
        this.provider = provider;
    }

    @Override
    public void run() {
        if (provider == null) {
            WGAccess.setServerInfoProvider(null);
            return;
        }
        WGAccess.setServerInfoProvider(new com.tencent.wglogin.wgaccess.ServerInfoProvider() {
            @Override
            public ServerInfo getServerInfo(boolean isTestEnv) {
                try {
                    return provider.getServerInfo(isTestEnv);
                } catch (RemoteException e) {
                    Logger3.error("WGAccessService", "server info provider is gone: " + e);
                    return null;
                }
            }
        });
    }
}
