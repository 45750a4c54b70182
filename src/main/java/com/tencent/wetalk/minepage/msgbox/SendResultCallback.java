/*
 * Turns the manager's result callback into the resumption of a suspended coroutine, passing on the
 * success flag.
 */
package com.tencent.wetalk.minepage.msgbox;

import com.tencent.msgbox.MsgBoxManager;
import kotlin.Result;
import kotlin.coroutines.Continuation;

final class SendResultCallback implements MsgBoxManager.ResultCallback {
    final Continuation continuation;

    // Resumes the suspended caller with the result
    @Override
    public final void onResult(boolean isOK, int reqId) {
        final Continuation resultContinuation = this.continuation;
        Boolean result = isOK;
        // Only isOK reaches the caller; reqId is not passed on. The continuation accepts a single
        // resume, so each instance serves one request.
        resultContinuation.resumeWith(result);
    }

    SendResultCallback(Continuation continuation) {
        this.continuation = continuation;
    }
}
