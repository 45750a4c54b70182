/*
 * Adapts a WGAFuture to the ProtocolHandler calls made by RequestEngine. Building the package,
 * delivering a response or error, and both authorization checks are forwarded to the future or its
 * WGARequest. Once the future's canceled flag is set, the build returns null and results are
 * dropped without any callback.
 */
package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.connect.RequestPackage;
import com.tencent.wglogin.connect.ResponsePackage;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.wgauth.AuthInfo2;

class EngineTask implements ProtocolHandler {
    final WGAFuture future;

    EngineTask(WGAFuture future) {
        this.future = future;
    }

    @Override
    public RequestPackage buildRequest(AuthInfo2 auth) {
        // A null package makes dispatchRequest report UNKNOWN through handleError, which then
        // returns early here because the future is canceled.
        if (future.canceled) return null;
        return future.createRequest(auth);
    }

    @Override
    public String toString() {
        return "EngineTask{" +
                "req=" + future.engine +
                '}';
    }

    @Override
    public void handleError(WGAError.ErrorCode error) {
        if (future.canceled) return;
        future.onFailure(error);
    }

    @Override
    public void handleResponse(ResponsePackage responsePkg) {
        if (future.canceled) {
            WGAFuture.LOG.info("handleResponsePackage isCanceled");
            return;
        }
        future.handleResponse(responsePkg, null, null);
    }

    @Override
    public boolean checkLicense(String tag, AuthType error) {
        return future.engine.isAuthValid(tag, error);
    }

    @Override
    public boolean checkLicensePair(String beforeUuid, AuthType beforeType, String afterUuid, AuthType afterType) {
        return future.engine.isSameAuth(beforeUuid, beforeType, afterUuid, afterType);
    }
}
