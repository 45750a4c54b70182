/*
 * Outcome of a license fetch: either a connect license or an access error.
 */
package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.connect.ConnectLicense;

interface LicenseCallback {

    void onLicense( ConnectLicense data);

    void onAccessError( AuthProvider.AuthError err);
}
