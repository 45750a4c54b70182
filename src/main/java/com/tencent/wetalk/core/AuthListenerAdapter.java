/*
 * Auth observer that forwards every auth event, unfiltered, to its AuthTokenFetcher owner's
 * onAuthChanged.
 */
package com.tencent.wetalk.core;

import com.tencent.wglogin.wgauth.WGAuthEvent;
import com.tencent.wglogin.wgauth.WGAuthManager;

class AuthListenerAdapter extends WGAuthManager.WGAuthObserver {

    final AuthTokenFetcher owner;

    AuthListenerAdapter(AuthTokenFetcher owner, WGAuthManager authManager) {
        // The qualified super call ties the inner observer to that manager.
        authManager.super();
        this.owner = owner;
    }

    @Override
    protected void onEvent(WGAuthEvent event) {
        owner.onAuthChanged(event);
    }

}
