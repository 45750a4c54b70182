/*
 * Turns an SSO login listener's callbacks into the result of a suspended coroutine. Either outcome
 * sends the QoS event, builds a LoginResult from the constructor's auth type plus the license or
 * the error, and resumes the waiting continuation.
 */
package com.tencent.wetalk.login

import android.app.Activity
import com.tencent.wetalk.eventreport.QoSEvent
import com.tencent.wetalk.eventreport.QoSReporter
import com.tencent.wglogin.datastruct.AuthError
import com.tencent.wglogin.datastruct.SsoAuthType
import com.tencent.wglogin.wgauth.AuthLicense
import com.tencent.wglogin.wgauth.SsoLoginListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class AuthCallback(
    private val continuation: CancellableContinuation<LoginResolver.LoginResult>,
    private val activity: Activity,
    private val reporter: QoSEvent,
    private val authType: SsoAuthType
) : SsoLoginListener {
    override fun onSuccess(license: AuthLicense?) {
        QoSReporter.report(reporter)
        val loginResult = LoginResolver.LoginResult(authType, license, null)
        continuation.resume(loginResult)
    }

    override fun onError(type: SsoAuthType?, e: AuthError?) {
        // The error code and message go onto the shared event before it is sent. A null error
        // throws here, before the continuation resumes.
        QoSReporter.report(reporter.apply { setError(e!!.code, e.message ?: "") })
        // Uses the constructor's authType and ignores the callback's type argument.
        val loginResult = LoginResolver.LoginResult(authType, null, e)
        continuation.resume(loginResult)
    }
}
