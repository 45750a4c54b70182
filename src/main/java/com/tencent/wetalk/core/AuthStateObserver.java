/*
 * Base for sources that publish a user id. Subclasses turn auth events into a call to
 * notifyUserId, which passes the id to the single callback stored by subscribe. Subscribing also
 * registers the auth listener.
 */
package com.tencent.wetalk.core;

import com.tencent.wglogin.wgauth.WGAuthEvent;
import com.tencent.wglogin.wgauth.WGAuthManager;

import java.util.Objects;

import unnamed.Callback;
import unnamed.Observable;

abstract class AuthStateObserver implements Observable<String> {

    private Callback<String> callback;

    /**
     * Built when the field is initialised, so the auth manager must already exist; otherwise
     * requireNonNull throws and construction fails.
     */
    WGAuthManager.AuthEventListener authListener=new AuthListener(this, Objects.requireNonNull(AppCore.getAuthManager()));

    protected abstract void onAuthEvent(WGAuthEvent result);

    protected void notifyUserId(String id) {
        // Needs subscribe to have run first, since callback is null until then.
        callback.onResult(id);
    }

    @Override
    public void subscribe(Callback<String> callback) {
        // Only one callback is kept; a later subscribe replaces the earlier one.
        this.callback = callback;
        authListener.register();
    }
}
