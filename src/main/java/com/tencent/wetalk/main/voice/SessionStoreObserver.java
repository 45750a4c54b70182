/*
 * Copies each session update into the float-window helper's current-session MediatorLiveData, then
 * passes the same session to the helper's updateSession.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.voice.base.VoiceBaseSession;

final class SessionStoreObserver implements Observer<VoiceBaseSession> {

    /**
     * Holds no state, so a single instance is reused for every registration.
     */
    public static final SessionStoreObserver INSTANCE = new SessionStoreObserver();

    @Override
    public final void onChanged(VoiceBaseSession voiceBaseSession) {
        ((MediatorLiveData) VoiceFloatWindowHelper.getCurrentSession(VoiceFloatWindowHelper.INSTANCE)).setValue(voiceBaseSession);
        VoiceFloatWindowHelper.updateSession(VoiceFloatWindowHelper.INSTANCE, voiceBaseSession);
    }
}
