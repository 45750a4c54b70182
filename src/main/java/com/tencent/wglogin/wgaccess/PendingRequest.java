/*
 * Holds one request's state (auth requirement, auth type, server URL, pending flag) and routes its
 * outcome, response or error, to its RequestHandler.
 */
package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.connect.RequestPackage;
import com.tencent.wglogin.connect.ResponsePackage;
import com.tencent.wglogin.datastruct.AuthType;

class PendingRequest {

    boolean authenticated;

    AuthType authType;

    String serverUrl;

    boolean pending;

    RequestHandler handler;

    public PendingRequest(RequestHandler handler) {
        this.handler = handler;
    }

    private RequestPackage requestPackage;

    public RequestPackage getRequestPackage() {
        return requestPackage;
    }

    /**
     * Both dispatch methods call the handler directly, so a null handler given to the constructor
     * throws only when a result arrives.
     */
    void dispatchError(WGAError.Type error) {
        handler.onError(error);
    }

    void dispatchResponse(ResponsePackage response) {
        handler.onResponse(response);
    }
}
