/*
 * Auth listener singleton that refreshes the notification setup when a login is created or
 * updated, and ignores every other auth event kind.
 */
package com.tencent.wetalk.app;

import com.tencent.wetalk.core.AuthHolder;
import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.wgauth.WGAuthEvent;

import kotlin.jvm.internal.Intrinsics;

final class LoginStateWatcher implements AuthHolder.AuthListener {
    public static final LoginStateWatcher INSTANCE = new LoginStateWatcher();

    LoginStateWatcher() {
    }

    @Override
    public final void onAuthEvent(WGAuthEvent wGAuthEvent) {
        Intrinsics.checkExpressionValueIsNotNull(wGAuthEvent, "it");
        // Either kind means a user is now signed in, so push options are reloaded for the current
        // user id and the message observer is attached.
        if (wGAuthEvent.getEvent() != AuthEvent.Kind.AUTH_CREATED) {
            if (wGAuthEvent.getEvent() != AuthEvent.Kind.AUTH_UPDATED) {
                return;
            }
        }
        NotificationHelper.access$refreshNotifications(NotificationHelper.INSTANCE);
    }
}
