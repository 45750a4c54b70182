/*
 * Bridges the auth manager's async WT reply into a coroutine continuation.
 */
package com.tencent.wetalk.core;

import com.tencent.wglogin.datastruct.ResultCode;
import com.tencent.wglogin.wgauth.WGAuthManager;

import kotlin.coroutines.Continuation;
import unnamed.Logger3;

public final class WtRequestCallback implements WGAuthManager.WebTokenListener {
    final Continuation continuation;

    WtRequestCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(String result) {
        // A null token still arrives through onSuccess here; it is logged as a failure and passed
        // on as null.
        if (result != null) {
            Logger3.verbose("TokenStore", "request wt success by async");
        } else {
            Logger3.error("TokenStore", "request wt fail, wt is null");
        }
        continuation.resumeWith(result);
    }

    @Override
    public void onError(ResultCode result) {
        Logger3.error("TokenStore", "request wt fail, error = " + result);
        // Errors resume with null rather than an exception, so a suspended fetchWt returns null
        // and the caller must check for it.
        continuation.resumeWith(null);
    }
}
