/*
 * Mirrors each VoiceRoomSession into the view model, first publishing it on the session LiveData,
 * then storing it through assignSession.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

final class VoiceBarSessionForwarder implements Observer<VoiceRoomSession> {

    final VoiceBarViewModel model;

    VoiceBarSessionForwarder(VoiceBarViewModel model) {
        this.model = model;
    }

    @Override
    public final void onChanged(VoiceRoomSession voiceRoomSession) {
        ((android.arch.lifecycle.MutableLiveData) model.getSessionData()).setValue(voiceRoomSession);
        // setValue notifies observers before this line runs, so they see the new value while the
        // stored session is still the old one.
        VoiceBarViewModel.assignSession(model, voiceRoomSession);
    }

}
