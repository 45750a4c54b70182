package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.AuthHolder;
import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.wgauth.WGAuthEvent;

/**
 * GuildInfoRepo's counterpart of AuthClearedListener: its cached guilds are dropped when the
 * authorization is cleared.
 */
final class AuthEventListener implements AuthHolder.AuthListener {
    public static final AuthEventListener INSTANCE = new AuthEventListener();

    private AuthEventListener() {
    }

    @Override
    public void onAuthEvent(WGAuthEvent authEvent) {
        if (authEvent != null && authEvent.getEvent() == AuthEvent.Kind.AUTH_CLEARED) {
            GuildInfoRepo.INSTANCE.clearAllCaches();
        }
    }
}
