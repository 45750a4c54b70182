/*
 * Publishes each new voice session to the menu fragment's live data and then applies it to the
 * member state and the session view.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.voice.VoiceRoomSession;

final class VoiceSessionObserver implements Observer<VoiceRoomSession> {
    final MenuFragment owner;

    /**
     * The cast expects the fragment's session live data to be mutable.
     */
    @Override
    public final void onChanged(VoiceRoomSession voiceRoomSession) {
        ((android.arch.lifecycle.MutableLiveData) MenuFragment.getSessionLiveData(this.owner)).setValue(voiceRoomSession);
        // setValue notifies active observers at once, so they react to the new session before the
        // member state and the session are applied here.
        MenuFragment.applyMemberState(this.owner, voiceRoomSession);
        MenuFragment.applySession(this.owner, voiceRoomSession);
    }

    VoiceSessionObserver(MenuFragment menuFragment) {
        this.owner = menuFragment;
    }
}
