/*
 * Base for sources that push an auth token to one subscriber. subscribe stores the callback and
 * starts an auth observer, whose events reach the subclass's onAuthChanged, which answers through
 * deliverToken.
 */
package com.tencent.wetalk.core;

import android.support.annotation.NonNull;

import com.tencent.wglogin.wgauth.WGAuthEvent;
import com.tencent.wglogin.wgauth.WGAuthManager;

import java.util.Objects;

import unnamed.AsyncValueSource;
import unnamed.EventListener2;

abstract class AuthTokenFetcher implements AsyncValueSource<String> {
    /**
     * requireNonNull makes construction fail with NullPointerException when AppCore has no auth
     * manager yet.
     */
    WGAuthManager.WGAuthObserver authListener = new AuthListenerAdapter(this, Objects.requireNonNull(AppCore.getAuthManager()));
    private EventListener2<String> callback;

    protected void deliverToken(String token) {
        // callback stays null until subscribe runs, so deliverToken may only be called after it.
        callback.onEvent(token);
    }

    @Override
    public void subscribe(@NonNull EventListener2<String> callback) {
        this.callback = callback;
        authListener.start();
    }

    protected abstract void onAuthChanged(WGAuthEvent authEvent);
}
