/*
 * Closes the user profile activity when an auth event reports AUTH_CLEARED.
 */
package com.tencent.wetalk.minepage;

import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.wgauth.WGAuthEvent;
import com.tencent.wetalk.core.auth.AuthEventListener;

final class UserProfileAuthListener implements AuthEventListener {

    final UserProfileActivity activity;

    @Override
    public final void onAuthEvent(WGAuthEvent ev) {
        // Null events and null types are ignored, and every other event type passes through the
        // switch with no effect.
        AuthEvent.Type eventType = ev != null ? ev.getType() : null;
        if (eventType != null) {
            switch (eventType) {
                case AUTH_CLEARED:
                    this.activity.finish();
            }
        }
    }

    UserProfileAuthListener(UserProfileActivity activity) {
        this.activity = activity;
    }
}
