/*
 * Resumes the coroutine waiting in MomentFragment.requestWt once the asynchronous web-token
 * request finishes, logging each outcome. It is used only when no token was available
 * synchronously.
 */
package com.tencent.wetalk.minepage.moment;

import com.tencent.wglogin.datastruct.ResultCode;
import com.tencent.wglogin.wgauth.WGAuthManager;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class WtRequestCallback implements WGAuthManager.WebTokenListener {
    final Continuation continuation;

    WtRequestCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(String str) {
        // A success callback carrying null becomes a failure, so the waiting coroutine gets an
        // exception rather than a null token.
        if (str != null) {
            MomentFragment.getLogger().debug("request wt success by async");
            Continuation continuation = this.continuation;
            continuation.resumeWith(str);
            return;
        }
        MomentFragment.getLogger().error("request wt fail, wt is null");
        Continuation continuation2 = this.continuation;
        RuntimeException runtimeException = new RuntimeException("wt is null");
        // createFailure wraps the exception so that resumeWith rethrows it where the coroutine is
        // suspended.
        Object failure = ResultKt.createFailure(runtimeException);
        continuation2.resumeWith(failure);
    }

    @Override
    public void onError(ResultCode resultCode) {
        MomentFragment.getLogger().error("request wt fail, error = " + resultCode);
        Continuation continuation = this.continuation;
        // A null result code produces an exception with a null message.
        RuntimeException runtimeException = new RuntimeException(resultCode != null ? resultCode.getMessage() : null);
        Object failure = ResultKt.createFailure(runtimeException);
        continuation.resumeWith(failure);
    }
}
