/*
 * Passes the stored AuthInfo2's user id, open id, auth type code, ticket, SSO open id and new-user
 * flag to the service's configure call. Any exception, including a NullPointerException from a
 * null auth type, is logged and swallowed.
 */
package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.wgauth.AuthInfo2;

import unnamed.Logger3;

class LoginTask implements Runnable {
    final WGAccessInstance instance;
    final AuthInfo2 authInfo;

    LoginTask(WGAccessInstance wgAccessInstance, AuthInfo2 aAuthInfo) {
        instance = wgAccessInstance;
        authInfo = aAuthInfo;
    }

    @Override
    public void run() {
        try {
            instance.getConnectService().configure(authInfo.getUserId(),
                    authInfo.getOpenId(),
                    authInfo.getAuthType().getCode(),
                    authInfo.getTicket(),
                    authInfo.getSsoOpenId(),
                    authInfo.isNewUser());
        } catch (Exception e1) {
            Logger3.error("WGAccessInstance", e1.getMessage());
        }
    }
}
