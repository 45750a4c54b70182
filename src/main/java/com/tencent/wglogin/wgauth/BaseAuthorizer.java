/*
 * Base class for authorizers that receive results from a native login step. onNativeAuthFailed
 * maps the error type, code and message to a ResultCode. onNativeAuthSuccess builds an AuthInfo2
 * from the returned ids and tokens plus this authorizer's SsoLicense. Both report to the
 * WGAuthListener when one is set, and run does nothing here.
 */
package com.tencent.wglogin.wgauth;

import com.tencent.wglogin.datastruct.ResultCode;
import com.tencent.wglogin.datastruct.SsoLicense;

import unnamed.Logger3;

public class BaseAuthorizer {
    private static final Logger3.TaggedLogger logger = new Logger3.TaggedLogger("WGAuthManager", "BaseAuthorizer");
    protected SsoLicense ssoLicense;
    private WGAuthListener listener;

    BaseAuthorizer(SsoLicense ssoLicense, WGAuthListener listener) {
        this.ssoLicense = ssoLicense;
        this.listener = listener;
    }

    /**
     * When a listener is set, ssoLicense must be non-null because its auth type goes into the
     * callback; with no listener the result is dropped.
     */
    protected void notifyAuthError(ResultCode result) {
        if (this.listener != null) {
            this.listener.onAuthError(this.ssoLicense.getAuthType(), result);
        }
    }

    protected void notifyAuthSuccess(AuthInfo2 authInfo) {
        if (this.listener != null) {
            this.listener.onAuthSuccess(authInfo);
        }
    }

    protected void onNativeAuthFailed(int errorType, int errorCode, String errorMsg) {
        logger.error("native auth fail, errorType = " + errorType + " errorCode = " + errorCode + " errorMsg = " + errorMsg);
        ResultCode result = ResultCode.fromCategory(errorType, errorCode, errorMsg);
        notifyAuthError(result);
    }

    protected void onNativeAuthSuccess(String userId, String openId, String ticket, String sessionId, String webToken, boolean isNewAccount) {
        // the ticket and web token themselves are not written to the log
        logger.debug("native auth success, userId = " + userId + " openId = " + openId + " token = " + (ticket == null ? "null" : "***") + " ssoOpenId = " + sessionId + ", webToken=" + (webToken == null ? "null" : "***") + " isNewUser = " + isNewAccount);
        AuthInfo2 authInfo = new AuthInfo2();
        authInfo.setUserId(userId);
        authInfo.setOpenId(openId);
        // The license carries both the SsoLicense and its auth type; token and thirdToken are left
        // at their defaults.
        authInfo.setSsoLicense(this.ssoLicense);
        authInfo.setAuthType(this.ssoLicense.getAuthType());
        authInfo.setTicket(ticket);
        authInfo.setSsoOpenId(sessionId);
        authInfo.setNewUser(isNewAccount);
        authInfo.setWebToken(webToken);
        notifyAuthSuccess(authInfo);
    }

    public void run() {
    }
}
