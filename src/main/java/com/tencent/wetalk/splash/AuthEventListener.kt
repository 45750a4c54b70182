/*
 * Moves the splash screen on once authentication succeeds: an AUTH_CREATED event unregisters the
 * manager's listeners and opens the main screen, while null or other event types do nothing.
 */
package com.tencent.wetalk.splash

import com.tencent.wetalk.core.AuthManager
import com.tencent.wglogin.datastruct.AuthEvent
import com.tencent.wglogin.wgauth.WGAuthEvent

class AuthEventListener(
        private val activity: SplashActivity,
        private val authManager: AuthManager) : AuthManager.AuthEventListener {

    override fun onAuthEvent(event: WGAuthEvent) {
        event.type?.let {
            when(it) {
                AuthEvent.Type.AUTH_CREATED -> {
                    authManager.unregisterListeners()
                    // Main is launched before finish, so the splash activity is still alive when
                    // it starts the next screen.
                    activity.launchMain()
                    activity.finish()
                }
                else -> { }
            }
        }
    }
}
