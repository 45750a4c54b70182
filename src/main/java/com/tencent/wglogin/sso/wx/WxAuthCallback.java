/*
 * Bridges WxAuthHelper results to one WxAuthorizer: it reports the outcome to the authorizer,
 * broadcasts an AUTH_CREATED event on success, and then clears the manager's current authorizer.
 */
package com.tencent.wglogin.sso.wx;

import com.tencent.wglogin.datastruct.ResultCode;

class WxAuthCallback implements WxAuthHelper.WxAuthListener {
    final WxAuthManager.WxAuthorizer authorizer;

    WxAuthCallback(WxAuthManager.WxAuthorizer authorizer) {
        this.authorizer = authorizer;
    }

    @Override
    public void onAuthSuccess(WxLicense license) {
        authorizer.onLicense(license);
        authorizer.getManager().broadcastAuthSuccess(license);
        // Cleared last, after the callback and the broadcast, so later commits on this authorizer
        // report REENTER.
        authorizer.getManager().clearCurrentAuthorizer();
    }

    @Override
    public void onAuthError(ResultCode code) {
        authorizer.onError(code);
        authorizer.getManager().clearCurrentAuthorizer();
    }
}
