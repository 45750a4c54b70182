/*
 * Forwards each auth event from the auth manager's listener to the owning AuthStateObserver.
 */
package com.tencent.wetalk.core;

import com.tencent.wglogin.wgauth.WGAuthEvent;
import com.tencent.wglogin.wgauth.WGAuthManager;

class AuthListener extends WGAuthManager.AuthEventListener{

    final AuthStateObserver owner;

    AuthListener(AuthStateObserver owner, WGAuthManager authManager) {
        // Qualified superclass constructor call, needed because AuthEventListener is an inner
        // class of WGAuthManager, so each listener is tied to this manager instance.
        authManager.super();
        this.owner=owner;
    }

    @Override
    protected void onAuthEvent(WGAuthEvent result) {
        this.owner.onAuthEvent(result);
    }
}
