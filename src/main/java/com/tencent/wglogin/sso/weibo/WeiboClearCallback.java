package com.tencent.wglogin.sso.weibo;

import com.tencent.wglogin.datastruct.ResultCode;

import unnamed.Logger3;

class WeiboClearCallback implements WeiboAuthHelper.AuthClearListener {
    final WeiboAuthManager.WeiboAuthorizer authorizer;

    WeiboClearCallback(WeiboAuthManager.WeiboAuthorizer authorizer) {
        this.authorizer = authorizer;
    }

    @Override
    public void onCleared(String userId) {
        // The helper keeps this listener after the attempt ends; an authorizer that is no longer
        // current (ended, or replaced by a newer one) hears nothing and leaves the newer one.
        if (authorizer.getManager().currentAuthorizer != authorizer) {
            return;
        }
        Logger3.error("WeiboAuthManager", "onAuthCleared AuthError.UNKNOWN");
        // A clear is reported to the waiting caller as an UNKNOWN failure, and then the manager
        // forgets this authorizer.
        authorizer.onError(ResultCode.UNKNOWN);
        authorizer.getManager().clearCurrentAuthorizer();
    }
}
