/*
 * Forwards each auth event from a WGAuthManager to the owner's listener, which is read at delivery
 * time; events that arrive while it is null are dropped.
 */
package com.tencent.wetalk.core;

import com.tencent.wglogin.wgauth.WGAuthEvent;
import com.tencent.wglogin.wgauth.WGAuthManager;

class AuthEventAdapter extends WGAuthManager.WGAuthObserver {

    final AuthHolder owner;

    AuthEventAdapter(AuthHolder owner, WGAuthManager authManager) {
        // WGAuthObserver is an inner class of WGAuthManager, so this qualified super call binds
        // the observer to the given manager instance.
        authManager.super();
        this.owner = owner;
    }

    @Override
    protected void onEvent(WGAuthEvent event) {
        if (owner.listener != null) {
            owner.listener.onAuthEvent(event);
        }
    }
}
