/*
 * Listens for login auth events and releases the voice bar's session when the authorization is
 * cleared. Every other event kind is ignored.
 */
package com.tencent.wetalk.main.voice;

import com.tencent.wetalk.core.AuthHolder;
import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.wgauth.WGAuthEvent;

import kotlin.jvm.internal.Intrinsics;

final class AuthEventListener implements AuthHolder.AuthListener {

    final VoiceBarViewModel viewModel;

    @Override
    public final void onAuthEvent(WGAuthEvent wGAuthEvent) {
        Intrinsics.checkExpressionValueIsNotNull(wGAuthEvent, "it");
        // Only AUTH_CLEARED leads to releaseSession, so clearing credentials ends the bar's
        // current session.
        if (wGAuthEvent.getEvent() == AuthEvent.Kind.AUTH_CLEARED) {
            this.viewModel.releaseSession();
        }
    }

    AuthEventListener(VoiceBarViewModel voiceBarViewModel) {
        this.viewModel = voiceBarViewModel;
    }
}
