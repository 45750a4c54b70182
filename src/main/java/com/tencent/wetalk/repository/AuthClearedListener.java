/*
 * Singleton auth listener that clears GuildInfoRepository's cache when an auth event of kind
 * AUTH_CLEARED arrives and ignores every other event.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.AuthHolder;
import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.wgauth.WGAuthEvent;

final class AuthClearedListener implements AuthHolder.AuthListener {
    public static final AuthClearedListener INSTANCE = new AuthClearedListener();

    AuthClearedListener() {
    }

    @Override
    public final void onAuthEvent(WGAuthEvent authEvent) {
        // A null event gives a null kind, which never equals AUTH_CLEARED, so a null event does
        // nothing.
        if ((authEvent != null ? authEvent.getEvent() : null) == AuthEvent.Kind.AUTH_CLEARED && authEvent != null) {
            GuildInfoRepository.INSTANCE.clearCache();
        }
    }
}
