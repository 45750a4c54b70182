/*
 * Per-request hooks for the access layer: build the request package from an auth result, receive
 * the response or an error type, and check whether given credentials satisfy the request.
 */
package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.connect.RequestPackage;
import com.tencent.wglogin.connect.ResponsePackage;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.wgauth.WGAuthResult;

interface RequestHandler {
    public abstract RequestPackage buildRequest(WGAuthResult wgAuthResult);

    public abstract void onResponse(ResponsePackage responsePackage);

    public abstract void onError(WGAError.Type errorType);

    public abstract boolean checkAuth(String token, AuthType ssoAuthType);

    /**
     * Variant of checkAuth for two credentials, each with its own AuthType.
     */
    public abstract boolean checkDualAuth(String userId, AuthType ssoAuthType,
            String wxToken, AuthType ssoAuthType2);
}
