/*
 * Turns the X5 SDK's pre-init callback into the result of a suspended coroutine. When view init
 * finishes, it stops and sends the given report event, tagging it with an Unknown error code on
 * failure. It then resumes the continuation with the success flag.
 */
package com.tencent.wetalk.splash;

import com.tencent.smtt.sdk.QbSdk;

import kotlinx.coroutines.CancellableContinuation;

import unnamed.BaseEvent2;
import unnamed.Logger3;
import unnamed.ReportEvent;

// X5SDK初始化的预回调
public final class SdkInitCallback implements QbSdk.PreInitCallback {

    @Override
    public void onCoreInitFinished() { //仅记录日志，初始化结果由onViewInitFinished判断
        Logger3.debug("QbsSdk", " onCoreInitFinished");
    }

    @Override
    public void onViewInitFinished(boolean successful) {
        Logger3.debug("QbsSdk", " onViewInitFinished is " + successful);
        splashController.stop();
        if (!successful) {  //初始化失败时记录错误码
            splashController.setError(BaseEvent2.ErrorCode.Unknown);
        }
        splashController.send();
        // Resuming comes last, so the report is already sent before the waiting coroutine goes on.
        // A continuation may be resumed only once, so this callback must not fire twice for the
        // same instance.
        continuation.resumeWith((Boolean)successful);
    }


    final ReportEvent splashController;
    final CancellableContinuation<Boolean> continuation;

    SdkInitCallback(ReportEvent splashController, CancellableContinuation<Boolean> continuation) {
        this.splashController = splashController;
        this.continuation = continuation;
    }
}
