/*
 * Pushes each new voice session into the fragment in three steps. It publishes the session through
 * the session LiveData, moves the member state observer onto the session, and then stores it as
 * the current session.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.voice.base.VoiceBaseSession;

final class VoiceStateObserver implements Observer<VoiceBaseSession> {
    final MainMenuFragment voiceController;

    VoiceStateObserver(MainMenuFragment mainMenuFragment) {
        this.voiceController = mainMenuFragment;
    }

    @Override
    public final void onChanged(VoiceBaseSession voiceBaseSession) {
        this.voiceController.getSessionLiveData().setValue(voiceBaseSession);
        this.voiceController.setMemberStateObserver(voiceBaseSession);
        this.voiceController.setSession(voiceBaseSession);
    }
}
