/*
 * Relays a new session into the view model in two steps. The session is published through the
 * session LiveData, cast to MediatorLiveData, and then stored with setSession.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.voice.base.VoiceBaseSession;

final class SessionForwarder implements Observer<VoiceBaseSession> {

    final VoiceBarViewModel viewModel;

    @Override
    public final void onChanged(VoiceBaseSession voiceBaseSession) {
        ((MediatorLiveData) this.viewModel.getSessionLiveData()).setValue(voiceBaseSession);
        // Publishing comes first, so observers notified by setValue run before the view model
        // records the session.
        this.viewModel.setSession(voiceBaseSession);
    }

    SessionForwarder(VoiceBarViewModel voiceBarViewModel) {
        this.viewModel = voiceBarViewModel;
    }
}
