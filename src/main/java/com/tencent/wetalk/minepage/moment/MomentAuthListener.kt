/*
 * Ties the moment badge to login state: a newly created auth session triggers
 * MomentBadgeManager.refreshBadge, a cleared session resets the badge to null, and other auth
 * event types change nothing.
 */
package com.tencent.wetalk.minepage.moment

import com.tencent.wetalk.core.AuthManager
import com.tencent.wglogin.datastruct.AuthEvent
import com.tencent.wglogin.wgauth.AuthStateEvent

object MomentAuthListener : AuthManager.AuthEventListener {
    override fun onAuthEvent(event: AuthStateEvent) {
        when (event.type) {
            AuthEvent.Type.AUTH_CREATED -> {
                MomentBadgeManager.refreshBadge()
            }
            AuthEvent.Type.AUTH_CLEARED -> {
                MomentBadgeManager.badge.value = null
            }
        }
    }
}
