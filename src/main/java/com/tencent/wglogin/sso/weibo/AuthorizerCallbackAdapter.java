package com.tencent.wglogin.sso.weibo;

import com.tencent.wglogin.datastruct.AuthError;

import unnamed.AppLog;

/**
 * Bridges helper results to one authorizer. Every outcome ends the attempt by clearing
 * currentAuthorizer, so a later call on the same authorizer gets REENTER.
 */
class AuthorizerCallbackAdapter implements WeiboAuthHelper.AuthCallback {
    final WeiboAuthManager manager;
    final WeiboAuthManager.WeiboAuthorizer authorizer;

    AuthorizerCallbackAdapter(WeiboAuthManager.WeiboAuthorizer authorizer, WeiboAuthManager manager){
        this.authorizer = authorizer;
        this.manager = manager;
    }

    @Override
    public void onSuccess(String weiboUserId, WeiboLicense license, boolean isDuplicate) {
        authorizer.forwardLicense(license);
        manager.currentAuthorizer = null;
    }

    @Override
    public void onFailure2(String weiboUserId, AuthError error, boolean isDuplicate) {
        authorizer.forwardError(error);
        manager.currentAuthorizer = null;
    }

    /**
     * The helper keeps this listener after an attempt ends, so clearAuth reports UNKNOWN only
     * while this authorizer is still current, not once it finished or was replaced.
     */
    @Override
    public void onCleared(String weiboUserId) {
        if (manager.currentAuthorizer != authorizer) {
            return;
        }
        //退出正在授权中
        AppLog.error("WeiboAuthManager", "onAuthCleared AuthError.UNKNOWN");
        authorizer.forwardError(AuthError.UNKNOWN);
        manager.currentAuthorizer = null;
    }
}
