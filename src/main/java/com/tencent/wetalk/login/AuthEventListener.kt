/*
 * Auth listener that reacts only to AUTH_CLEARED by calling LoginResolver.awaitLogout() and
 * ignores every other event type.
 */
package com.tencent.wetalk.login

import com.tencent.wetalk.core.AuthManager
import com.tencent.wglogin.datastruct.AuthEvent
import com.tencent.wglogin.wgauth.AuthEventInfo

object AuthEventListener : AuthManager.AuthEventListener {
    override fun onAuthEvent(authEvent: AuthEventInfo) {
        when (authEvent.getType()) {
            AuthEvent.Type.AUTH_CLEARED -> {
                LoginResolver.awaitLogout()
            }
            else -> Unit
        }
    }
}
