/*
 * Relays each voice connection state into the live data given at construction.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.voice.VoiceRoomSession;

final class VoiceConnectionStateObserver implements Observer<VoiceRoomSession.ConnectionState> {
    final android.arch.lifecycle.MutableLiveData liveData;

    @Override
    public final void onChanged(VoiceRoomSession.ConnectionState connectionState) {
        // setValue must run on the main thread; LiveData delivers onChanged there, so this relay
        // meets that rule.
        this.liveData.setValue(connectionState);
    }

    VoiceConnectionStateObserver(android.arch.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
