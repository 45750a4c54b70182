/*
 * Turns auth events into user id updates. A created session reports the auth manager's current
 * user id, and a cleared one reports null.
 */
package com.tencent.wetalk.core;

import com.tencent.wglogin.wgauth.WGAuthEvent;

class UserIdSyncListener extends AuthStateObserver{

    final PreferenceManagerInitTask owner;

    UserIdSyncListener(PreferenceManagerInitTask owner) {
        this.owner=owner;
    }

    @Override
    protected void onAuthEvent(WGAuthEvent result) {
        // Event types other than AUTH_CREATED and AUTH_CLEARED are ignored and notify nothing.
        switch (result.getType()) {
            case AUTH_CREATED:
                notifyUserId(AppCore.getAuthManager().getUserId());
                break;
            case AUTH_CLEARED:
                // The cast picks the String overload so that null reaches the callback.
                notifyUserId((String) null);
                break;
        }

    }
}
