/*
 * Result handler for an auth request: failures go to onError, a license goes to onLicense.
 */
package com.tencent.wglogin.datastruct;

public interface AuthCallback<LICENSE> {
    void onError(AuthError error);

    void onLicense(LICENSE license);
}
