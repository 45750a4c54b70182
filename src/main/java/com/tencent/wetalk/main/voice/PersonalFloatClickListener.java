/*
 * Click handler for the personal float window. If the session it was built with is a
 * PersonalVoiceViewModel, it starts VoicePersonalActivity with that session's user channel info
 * and passes whether the window is in the foreground. Any other session type, or null, makes the
 * click do nothing.
 */
package com.tencent.wetalk.main.voice;

import android.content.ContextWrapper;
import android.view.View;

import com.tencent.wetalk.core.CoreApplication;
import com.tencent.wetalk.main.voice.base.VoiceBaseSession;
import com.tencent.wetalk.main.voice.personal.PersonalVoiceViewModel;
import com.tencent.wetalk.main.voice.personal.VoicePersonalActivity;

/**
 *
 * 私聊FloatWindow点击监听
 *
 */

final class PersonalFloatClickListener implements View.OnClickListener {
    final VoicePersonalFloatWindow window;
    final VoiceBaseSession session;

    @Override
    public final void onClick(View it) {
        VoiceBaseSession current = session;
        PersonalVoiceViewModel voiceViewModel = (PersonalVoiceViewModel) (!(current instanceof PersonalVoiceViewModel) ? null : current);
        if (voiceViewModel != null) {
            VoicePersonalActivity.Companion companion = VoicePersonalActivity.Companion;
            // Prefers the current activity as the start context and falls back to the application
            // object when no activity is current.
            ContextWrapper context = CoreApplication.getCurrentActivity();
            if (context == null) {
                context = CoreApplication.get();
            }
            companion.start(context, voiceViewModel.getUserChannelInfo(), window.isForeground());
        }
    }

    PersonalFloatClickListener(VoicePersonalFloatWindow voicePersonalFloatWindow, VoiceBaseSession voiceBaseSession) {
        window = voicePersonalFloatWindow;
        session = voiceBaseSession;
    }
}
