/*
 * Delivers a failed login as a single result carrying the error code, then closes the callback's
 * channel.
 */
package com.tencent.wetalk.login

import com.tencent.wglogin.datastruct.ResultCode

private class ErrorLoginCoroutine(private val callback: LoginCallback, private val error: ResultCode) {
    suspend fun run() {
        // Once the channel is closed either way, the result is dropped rather than sent.
        if (callback.scope.isClosedForSend || callback.scope.isClosedForReceive) return

        callback.scope.send(LoginResolver.LoginResult(callback.loginType, null, error))

        callback.scope.close()
    }
}
