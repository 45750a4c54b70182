/*
 * Reacts to auth events for the splash activity. On AUTH_CREATED it clears the AuthHolder's
 * listener, calls launchMainWithJump on the activity and finishes it.
 */
package com.tencent.wetalk.splash;

import com.tencent.wetalk.core.AuthHolder;
import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.wgauth.WGAuthEvent;

final class AuthEventListener implements AuthHolder.AuthListener {
    @Override
    public final void onAuthEvent(WGAuthEvent it) {
        AuthEvent.Kind kind = it.getEvent();
        // A null kind is ignored, and so is every kind other than AUTH_CREATED.
        if (kind != null) {
            switch (kind) {
                case AUTH_CREATED:
                    this.coreHandler.clearListener();
                    this.activity.launchMainWithJump();
                    this.activity.finish();
                    break;
                default:
                    break;
            }
        }

    }

    AuthEventListener(SplashActivity activity, AuthHolder authHolder) {
        this.activity = activity;
        this.coreHandler = authHolder;
    }

    final AuthHolder coreHandler;
    final SplashActivity activity;
}
