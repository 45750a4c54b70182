/*
 * Reacts to auth state changes for MainActivity. A cleared auth is handed to the activity, and a
 * created one closes the start drawer and sets the activity's authCreated flag. Other event types
 * are ignored.
 */
package com.tencent.wetalk.main

import android.support.v4.widget.DrawerLayout
import android.view.Gravity

import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.auth.AuthEventListener
import com.tencent.wglogin.datastruct.AuthEvent
import com.tencent.wglogin.wgauth.AuthStateChange

internal class MainAuthListener(private val activity: MainActivity) : AuthEventListener {

    override fun onAuthEvent(event: AuthStateChange) {
        if (event.type == AuthEvent.Type.AUTH_CLEARED) {
            activity.onAuthCleared()
        } else if (event.type == AuthEvent.Type.AUTH_CREATED) {
            activity.findViewById<DrawerLayout>(ViewIds.drawer_layout)
                    .closeDrawer(Gravity.START)
            activity.authCreated = true
        }
    }
}
