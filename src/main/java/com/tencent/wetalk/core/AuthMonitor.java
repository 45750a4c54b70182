package com.tencent.wetalk.core;

import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.wgauth.WGAuthEvent;

/**
 * An AuthHolder for screens: its listener hears the auth events until release().
 */
public class AuthMonitor extends AuthHolder {
    /**
     * isAuthenticated is false only for AUTH_CLEARED; reason is the event kind's ordinal.
     */
    public interface Listener {
        void onAuthStateChanged(boolean isAuthenticated, int reason);
    }

    public void setListener(Listener listener) {
        setListener((AuthListener) event -> {
            AuthEvent.Kind kind = event.getEvent();
            listener.onAuthStateChanged(kind != AuthEvent.Kind.AUTH_CLEARED, kind == null ? -1 : kind.ordinal());
        });
    }

    public void setAuthListener(AuthListener listener) {
        setListener(listener);
    }

    public void release() {
        clearListener();
    }
}
