/*
 * Wraps QbSdk's X5 kernel startup in a suspending call that returns a Boolean: it installs log
 * forwarding and a download listener, starts an init report tagged with the SDK and kernel
 * versions, then waits for SdkInitCallback.
 */
package com.tencent.wetalk.splash

import com.tencent.smtt.sdk.QbSdk
import com.tencent.wetalk.core.CoreApplication
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Logger3
import unnamed.X5InitReport

internal suspend fun initX5Environment() = suspendCancellableCoroutine<Boolean> { continuation ->

    Logger3.debug("QbSdk", "initX5Environment")

    QbSdk.setTbsLogClient(TbsLogForwarder(CoreApplication.get()))

    QbSdk.setTbsListener(DownloadLogListener())

    val report = X5InitReport(QbSdk.getTbsSdkVersion(), QbSdk.getTbsVersion(CoreApplication.get())).apply {
        start()
    }

    // The continuation is handed only to SdkInitCallback, so the coroutine stays suspended until
    // that callback resumes it.
    QbSdk.initX5Environment(CoreApplication.get(), SdkInitCallback(report, continuation))
}
