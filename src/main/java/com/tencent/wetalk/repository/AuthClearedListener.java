package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.AuthListener;
import com.tencent.wglogin.datastruct.Kind;
import com.tencent.wglogin.datastruct.AuthEvent;

/**
 * Clears cached guild info when authorization is cleared, so guild data is not carried over after
 * the session ends.
 */
final class AuthClearedListener implements AuthListener {
    public static final AuthClearedListener INSTANCE = new AuthClearedListener();

    AuthClearedListener() {
    }

    @Override
    public final void onAuthEvent(AuthEvent authEvent) {
        if ((authEvent != null ? authEvent.getEvent() : null) == Kind.AUTH_CLEARED && authEvent != null) {
            GuildInfoRepository.INSTANCE.clearCache();
        }
    }
}
