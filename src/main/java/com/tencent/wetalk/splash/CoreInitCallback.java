/*
 * Bridges the QbSdk pre-init callbacks into a coroutine. Core init is only logged, while view init
 * logs its result and resumes the waiting continuation with the success flag as a Boolean.
 */
package com.tencent.wetalk.splash;

import com.tencent.smtt.sdk.QbSdk;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

import unnamed.AppLog;

public final class CoreInitCallback implements QbSdk.PreInitCallback {
    final CancellableContinuation continuation;

    CoreInitCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onCoreInitFinished() {
        AppLog.debug("QbsSdk", " onCoreInitFinished");
    }

    @Override
    public void onViewInitFinished(boolean success) {
        AppLog.debug("QbsSdk", " onViewInitFinished is " + success);
        kotlin.coroutines.Continuation cont = continuation;
        Boolean boxed = Boolean.valueOf(success);
        Result.Companion resultCompanion = Result.Companion;
        // A continuation can be resumed only once, so each instance serves a single wait.
        cont.resumeWith(boxed);
    }
}
