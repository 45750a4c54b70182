/*
 * Routes authentication events to the main menu fragment. A cleared auth runs its logout handling
 * and a created auth runs its login handling.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.core.AuthCenter;
import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.wgauth.WGAuthEvent;

final class MenuAuthListener implements AuthCenter.AuthListener {
    final MainMenuFragment owner;

    MenuAuthListener(MainMenuFragment mainMenuFragment) {
        this.owner = mainMenuFragment;
    }

    @Override
    public final void onAuthEvent(WGAuthEvent wGAuthEvent) {
        // Null events, null kinds and every other kind are ignored with no effect.
        if (wGAuthEvent != null) {
            AuthEvent.Kind event = wGAuthEvent.getEvent();
            if (event != null) {
                // Each matched case returns at once, so one event runs at most one handler.
                switch (event) {
                    case AUTH_CLEARED:
                        this.owner.handleLogout();
                        return;
                    case AUTH_CREATED:
                        this.owner.handleLogin();
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
