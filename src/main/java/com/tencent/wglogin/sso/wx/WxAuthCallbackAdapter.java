/*
 * Relays a WeChat auth outcome to the pending authorizer, then clears the manager's current
 * authorizer so later responses find none.
 */
package com.tencent.wglogin.sso.wx;

import com.tencent.wglogin.datastruct.AuthError;

class WxAuthCallbackAdapter implements WxAuthHelper.AuthCallback {
    final WxAuthManager manager;
    final WxAuthManager.WxAuthorizer authorizer;

    WxAuthCallbackAdapter(WxAuthManager.WxAuthorizer authorizer, WxAuthManager manager){
        this.authorizer = authorizer;
        this.manager = manager;
    }
    @Override
    public void onLicense(WxLicense license) {
        authorizer.forwardLicense(license);
        // Broadcast only on success, after the authorizer has received the license.
        manager.broadcastAuthSuccess(license);
        manager.currentAuthorizer = null;
    }
    @Override
    public void onAuthError(AuthError error) {
        authorizer.forwardError(error);
        manager.currentAuthorizer = null;
    }
}
