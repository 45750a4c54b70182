package com.tencent.wglogin.sso.openqq;

import com.tencent.wglogin.datastruct.ResultCode;

import unnamed.Logger3;

class AuthorizerCallback implements OpenqqAuthHelper.AuthListener {

    final OpenqqAuthManager.OpenqqAuthorizer authorizer;

    AuthorizerCallback(OpenqqAuthManager.OpenqqAuthorizer authorizer) {
        this.authorizer = authorizer;
    }

    @Override
    public void onSuccess(String userId, OpenqqCredential credential, boolean isForward) {
        // The callback runs before currentAuthorizer is cleared, so this authorizer is still
        // current inside onLicense. Another login afterwards needs a new createAuthorizer.
        authorizer.onLicense(credential);
        authorizer.manager.currentAuthorizer = null;
    }

    @Override
    public void onError(String uid, ResultCode code, boolean isForward) {
        authorizer.onError(code);
        authorizer.manager.currentAuthorizer = null;
    }

    @Override
    public void onCleared(String uid) {
        // The helper keeps this listener after the login ends; an authorizer that is no longer
        // current (finished, or replaced by a newer one) hears nothing and leaves the newer one.
        if (authorizer.manager.currentAuthorizer != authorizer) {
            return;
        }
        Logger3.error("OpenqqAuthManager", "onAuthCleared AuthError.UNKNOWN");
        // A logout during login reaches the user as UNKNOWN and also ends this authorizer.
        authorizer.onError(ResultCode.UNKNOWN);
        authorizer.manager.currentAuthorizer = null;
    }
}
