/*
 * Lets one listener receive auth events. The adapter observes the auth manager; it is started when
 * a listener is set and stopped when the listener is cleared.
 */
package com.tencent.wetalk.core;

import com.tencent.wglogin.wgauth.WGAuthEvent;
import com.tencent.wglogin.wgauth.WGAuthManager;

import java.util.Objects;

public class AuthHolder {
    public interface AuthListener {
        void onAuthEvent(WGAuthEvent event);
    }
    /**
     * Built when the holder is constructed; requireNonNull throws if the auth manager singleton is
     * null.
     */
    private WGAuthManager.WGAuthObserver authCallback = new AuthEventAdapter(this, Objects.requireNonNull(AppCore.getAuthManager()));
    AuthListener listener;


    public void setListener(AuthListener listener) {
        this.listener = listener;
        authCallback.start();
    }

    public void clearListener() {
        this.listener = null;
        authCallback.stop();
    }
}
