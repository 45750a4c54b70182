/*
 * Bridges license callbacks to the AccessManager: a granted license is pushed into the manager's
 * channel, and an auth failure is reported to the manager's listener along with the connector's
 * license fetcher.
 */
package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.connect.ConnectLicense;

class AuthCallbackAdapter implements LicenseCallback {
    final AccessManager manager;

    AuthCallbackAdapter(AccessManager accessManager) {
        manager = accessManager;
    }

    @Override
    public void onLicense(ConnectLicense license) {
        manager.getChannel().setLicense(manager.getLicenseHolder().getLicense());
    }

    @Override
    public void onAuthFailure(WGAccessAuthProvider.Reason reason) {
        // With no listener set, the failure is dropped.
        if (manager.listener != null) {
            manager.listener.onAuthRequired(reason, manager.connector.licenseFetcher);
        }

    }
}
