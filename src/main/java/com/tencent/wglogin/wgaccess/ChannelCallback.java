/*
 * Routes the channel's reply for a sent package back to the RequestEngine: the package is first
 * removed from the engine's in-flight table, and only if it was still tracked does the result
 * reach handleSuccess or handleError.
 */
package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.connect.RequestError;
import com.tencent.wglogin.connect.RequestPackage;
import com.tencent.wglogin.connect.ResponseListener;
import com.tencent.wglogin.connect.ResponsePackage;

class ChannelCallback implements ResponseListener {
    final RequestEngine engine;

    ChannelCallback(RequestEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onResponse(RequestPackage request, ResponsePackage response) {
        // A null holder means the package is no longer tracked, for example because clearPending
        // emptied the table, so the late reply is only logged.
        final RequestHolder holder = engine.untrackRequest(request);        //移除追踪
        if (holder == null) {
            RequestEngine.LOG.warn("channel onResponse: a closed request: " + request);
            return;
        }

        engine.handleSuccess(holder, response);
    }

    @Override
    public void onError(RequestPackage request, RequestError error) {
        final RequestHolder holder = engine.untrackRequest(request);
        if (holder == null) {
            RequestEngine.LOG.warn("channel onError: a closed request: " + request);
            return;
        }
        // Channel codes without a case in fromCode become UNKNOWN.
        final WGAError.ErrorCode errorCode = WGAError.ErrorCode.fromCode(error.getCode());
        engine.handleError(holder, errorCode);
    }
}
