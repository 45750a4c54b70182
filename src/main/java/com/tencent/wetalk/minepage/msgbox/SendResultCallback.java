package com.tencent.wetalk.minepage.msgbox;

import unnamed.MsgBoxManager;
import unnamed.dH;
import unnamed.hI;

/**
 * Passes a manager result on to the continuation given at construction.
 */
final class SendResultCallback implements MsgBoxManager.ResultCallback {
    final hI continuation;

    // Resumes the suspended caller with the result
    @Override
    public final void onResult(boolean isOK, int reqId) {
        final hI resultContinuation = this.continuation;
        // Only isOK is passed on; reqId is ignored.
        Boolean result = isOK;
        dH.a companion = dH.Companion;
        dH.a(result);
        resultContinuation.a(result);
    }

    SendResultCallback(hI continuation) {
        this.continuation = continuation;
    }
}
