/*
 * Ends the voice bar's session when authentication is cleared; every other auth event type is
 * ignored and leaves the session running.
 */
package com.tencent.wetalk.main.voice

import com.tencent.wetalk.core.AuthManager
import com.tencent.wglogin.datastruct.AuthEvent
import com.tencent.wglogin.wgauth.WGAuthEvent

internal class AuthClearedListener(
        private val viewModel: VoiceBarViewModel
) : AuthManager.AuthEventListener {
    override fun onAuthEvent(event: WGAuthEvent) {
        if (event.getEventType() == AuthEvent.Type.AUTH_CLEARED) {
            viewModel.disconnectSession()
        }
    }
}
