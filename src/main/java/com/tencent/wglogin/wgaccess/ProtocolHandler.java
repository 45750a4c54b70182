/*
 * Builds a request package from auth info and consumes its response or error. It also answers
 * license checks for one user id and auth type, or for a pair of them.
 */
package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.connect.RequestPackage;
import com.tencent.wglogin.connect.ResponsePackage;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.wgauth.AuthInfo2;

interface ProtocolHandler {

    RequestPackage buildRequest( AuthInfo2 info);

    void handleError( WGAError.ErrorCode error);

    void handleResponse( ResponsePackage rsp);

    boolean checkLicense(String userId, AuthType type);

    boolean checkLicensePair(String userId, AuthType type, String userId2, AuthType type2);
}
