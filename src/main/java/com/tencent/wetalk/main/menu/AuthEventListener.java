/*
 * Sends login-state events from the auth center to the navigation menu. A created auth triggers
 * the menu's logged-in handling, and a cleared auth triggers its logged-out handling.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.core.AuthCenter;
import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.wgauth.WGAuthEvent;

final class AuthEventListener implements AuthCenter.AuthListener {
    final NavigateController menu;

    AuthEventListener(NavigateController menu) {
        this.menu = menu;
    }

    @Override
    public final void onAuthEvent(WGAuthEvent event) {
        // A null event or a null kind is ignored, and any kind other than AUTH_CREATED and
        // AUTH_CLEARED returns without touching the menu.
        if (event != null) {
            AuthEvent.Kind kind = event.getEvent();
            if (kind != null) {
                switch (kind) {
                    case AUTH_CREATED:
                        NavigateController.callOnLoggedIn(this.menu);
                        return;
                    case AUTH_CLEARED:
                        NavigateController.callOnLoggedOut(this.menu);
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
