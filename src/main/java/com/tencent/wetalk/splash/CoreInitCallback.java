package com.tencent.wetalk.splash;

import com.tencent.smtt.sdk.QbSdk;

import kotlin.Result;

import kotlinx.coroutines.l;

import unnamed.AppLog;

/**
 * Reports SDK initialisation. Only the view-init result is passed on.
 */
public final class CoreInitCallback implements QbSdk.PreInitCallback {
    final l continuation;

    CoreInitCallback(l continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onCoreInitFinished() {
        // Only logs. Core init alone never completes the continuation.
        AppLog.debug("QbsSdk", " onCoreInitFinished");
    }

    @Override
    public void onViewInitFinished(boolean success) {
        AppLog.debug("QbsSdk", " onViewInitFinished is " + success);
        // Whatever waits on continuation gets the view-init success flag, which is delivered once
        // per call.
        kotlin.coroutines.b cont = continuation;
        Boolean boxed = Boolean.valueOf(success);
        Result.a resultCompanion = Result.Companion;
        Result.b(boxed);
        cont.b(boxed);
    }
}
