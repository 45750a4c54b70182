/*
 * Shows or hides the chat on the shared player view according to the user's speaking state: only a
 * state that blocks text hides it, and a null state shows it. Does nothing when no player view
 * exists.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.channel.SpeakingState;

final class MuteStateObserver<T> implements Observer<SpeakingState> {
    public static final MuteStateObserver INSTANCE = new MuteStateObserver();

    MuteStateObserver() {
    }

    @Override
    public final void onChanged(SpeakingState muteState) {
        if (muteState == null || !muteState.isTextBlocked()) {
            WebVoiceView webVoiceView = VoiceFullScrActivity.Companion.getWebVoiceView();
            if (webVoiceView != null) {
                webVoiceView.setChatHidden(false);
            }
        } else {
            WebVoiceView webVoiceView2 = VoiceFullScrActivity.Companion.getWebVoiceView();
            if (webVoiceView2 != null) {
                webVoiceView2.setChatHidden(true);
            }
        }
    }
}
