/*
 * A single shared listener that calls LoginResolver.startSessionJob(false) whenever an auth event
 * of kind AUTH_CLEARED arrives; events of other kinds are ignored.
 */
package com.tencent.wetalk.login;

import com.tencent.wetalk.core.AuthHolder;
import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.wgauth.WGAuthEvent;

final class AuthClearedListener implements AuthHolder.AuthListener {

    public static final AuthClearedListener INSTANCE;

    @Override
    public final void onAuthEvent(WGAuthEvent it) {
        if (it.getEvent() == AuthEvent.Kind.AUTH_CLEARED) {
            LoginResolver.INSTANCE.startSessionJob(false);
        }
    }

    static {
        AuthClearedListener listener = new AuthClearedListener();
        INSTANCE = listener;
    }

}
