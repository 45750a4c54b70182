/*
 * Routes login state events to the menu fragment: a cleared auth runs its logout handling and a
 * created auth runs its login handling.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.core.AuthManager;
import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.wgauth.WGAuthEvent;

final class MenuAuthEventListener implements AuthManager.AuthEventListener {
    final MenuFragment owner;

    @Override
    public final void onAuthEvent(WGAuthEvent authEvent) {
        // A null event or an event without a type is ignored.
        if (authEvent != null) {
            AuthEvent.Type type = authEvent.getType();
            if (type != null) {
                // Any other event type falls to the default branch and does nothing.
                switch (type) {
                    case AUTH_CLEARED:
                        MenuFragment.handleLogout(this.owner);
                        break;
                    case AUTH_CREATED:
                        MenuFragment.handleLogin(this.owner);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    MenuAuthEventListener(MenuFragment menuFragment) {
        this.owner = menuFragment;
    }
}
