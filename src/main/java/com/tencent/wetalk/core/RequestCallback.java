/*
 * Bridges a WGAccessInstance response callback to a suspended coroutine. A response becomes either
 * the BaseResult value or an IMException failure, and a transport error becomes its WGAException.
 * SocketClient.request creates one for each request.
 */
package com.tencent.wetalk.core;

import com.tencent.IMException;
import com.tencent.wglogin.wgaccess.ResponseHandler;
import com.tencent.wglogin.wgaccess.WGAccessInstance;
import com.tencent.wglogin.wgaccess.WGAError;
import com.tencent.wglogin.wgaccess.WGAException;

import kotlinx.coroutines.CancellableContinuation;
import unnamed.BaseResult;
import kotlin.ResultKt;

public final class RequestCallback extends WGAccessInstance.ResponseCallback {

    final CancellableContinuation continuation;

    RequestCallback(CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void onResult(ResponseHandler r) {
        // The response must be a BaseResult; otherwise the cast throws ClassCastException.
        this.handleResult((BaseResult) r);
    }

    @Override
    public void onResult(WGAError error) {
        // A cancelled or completed continuation is skipped, since resuming one that has already
        // completed would throw.
        if (!this.continuation.isActive()) return;
        WGAException exception = error.getError().toException();
        // createFailure wraps the exception as a failed Result, so the suspended caller sees it
        // thrown at its suspension point.
        Object failure = ResultKt.createFailure(exception);
        this.continuation.resumeWith(failure);
    }

    /**
     * An unsuccessful result carries its code and message in an IMException. Only a
     * successful result is handed back as the value.
     */
    public void handleResult(BaseResult r) {
        if (!this.continuation.isActive()) return;
        if (!r.isSuccess()) {
            IMException exception = new IMException(r.getCode(), r.getMessage());
            Object failure = ResultKt.createFailure(exception);
            this.continuation.resumeWith(failure);
        } else {
            // The same object that was checked is resumed as the value, so its code and message
            // stay available to the caller.
            this.continuation.resumeWith(r);
        }
    }
}
