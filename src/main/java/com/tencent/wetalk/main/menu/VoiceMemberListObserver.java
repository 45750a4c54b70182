/*
 * Relays each voice member list into the live data given at construction.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.voice.VoiceRoomMember;

import java.util.List;

final class VoiceMemberListObserver implements Observer<List<VoiceRoomMember>> {
    final android.arch.lifecycle.MutableLiveData liveData;

    @Override
    public final void onChanged(List<VoiceRoomMember> list) {
        // A null list is copied through as well, replacing the previous value.
        this.liveData.setValue(list);
    }

    VoiceMemberListObserver(android.arch.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
