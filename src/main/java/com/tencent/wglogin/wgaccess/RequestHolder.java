/*
 * Pairs a request package with the ProtocolHandler for it, alongside closed and started flags, an
 * AuthType field named error, and a tag. handleError and handleResponse forward straight to the
 * handler.
 */
package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.connect.RequestPackage;
import com.tencent.wglogin.connect.ResponsePackage;
import com.tencent.wglogin.datastruct.AuthType;

class RequestHolder {
    private RequestPackage request;
    boolean closed;
    boolean started;
    AuthType error;
    String tag;
    ProtocolHandler handler;

    public RequestHolder(final ProtocolHandler handler) {
        this.handler = handler;
    }

    void handleError(WGAError.ErrorCode error) {
        handler.handleError(error);
    }

    void handleResponse(ResponsePackage rsp) {
        handler.handleResponse(rsp);
    }

    public RequestPackage getRequest() {
        return request;
    }

}
