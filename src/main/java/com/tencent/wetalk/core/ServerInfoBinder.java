/*
 * Binder stub that hands access-server info to callers through ServerInfoProvider. It returns a
 * fixed server in the dev environment and a fetched one otherwise.
 */
package com.tencent.wetalk.core;

import android.os.RemoteException;

import com.tencent.wetalk.core.httpservice.EnvironmentManager;
import com.tencent.wetalk.core.httpservice.ServerInfoFetcher;
import com.tencent.wglogin.connect.ServerInfo;
import com.tencent.wglogin.wgaccess.service.ServerInfoProvider;

class ServerInfoBinder extends ServerInfoProvider.Stub {
    final CoreApplication application;

    ServerInfoBinder(CoreApplication application) {
        this.application = application;
    }

    @Override
    public ServerInfo getServerInfo(boolean isUdp) throws RemoteException {
        EnvironmentManager em = EnvironmentManager.instance;
        // in development environment use a fixed access-server
        if (em.isDev()) {
            // Dev builds get one fixed address with three ports and no lookup.
            ServerInfo si = new ServerInfo();
            si.addresses = new String[]{"203.0.113.1"};
            si.ports = new int[]{8000, 80, 443};
            return si;
        } else {
            // Otherwise the fetcher is asked for the server matching the auth manager's app id.
            return ServerInfoFetcher.INSTANCE.fetchServerInfo(AppCore.getAuthManager().getAppId());
        }
    }
}
