/*
 * Relays license-fetch outcomes to AccessManager. A license marks the session manager auth-ready
 * with the auth manager's license. An access error goes to the auth provider, if one is set,
 * together with the license fetcher.
 */
package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.connect.ConnectLicense;

class AccessLicenseListener implements LicenseCallback {

    final AccessManager manager;

    AccessLicenseListener(final AccessManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLicense(ConnectLicense data) {
        manager.getSessionManager().onAuthReady(manager.getAuthManager().getLicense());
    }

    @Override
    public void onAccessError(AuthProvider.AuthError err) {
        if (manager.authProvider != null) {
            manager.authProvider.onAuthFailure(err, manager.wrapperProvider.licenseFetcher);
        }
    }

}
