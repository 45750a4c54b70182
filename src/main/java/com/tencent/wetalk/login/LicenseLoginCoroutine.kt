/*
 * Delivers a successful login as a single result carrying the license, then closes the callback's
 * channel.
 */
package com.tencent.wetalk.login

import com.tencent.wglogin.wgauth.AuthInfo2

private class LicenseLoginCoroutine(private val callback: LoginCallback, private val license: AuthInfo2) {
    suspend fun run() {
        // Once the channel is closed either way, the result is dropped rather than sent.
        if (callback.scope.isClosedForSend || callback.scope.isClosedForReceive) return

        callback.scope.send(LoginResolver.LoginResult(callback.loginType, license, null))

        callback.scope.close()
    }
}
