/*
 * Observes a guild channel's speaking state and copies its voice and text blocks onto a member
 * item held by weak reference, detaching itself once the item is collected or a null state
 * arrives.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.channel.SpeakingState;
import com.tencent.wetalk.channel.UserAllowedSpeakingLiveData;

import java.lang.ref.WeakReference;

public final class ChannelMuteObserver implements Observer<SpeakingState> {
    final UserAllowedSpeakingLiveData channel;
    final WeakReference memberRef;

    ChannelMuteObserver(UserAllowedSpeakingLiveData userAllowedSpeakingLiveData, WeakReference weakReference) {
        this.channel = userAllowedSpeakingLiveData;
        this.memberRef = weakReference;
    }

    @Override // android.arch.lifecycle.Observer
    public void onChanged(SpeakingState speakingState) {
        VoiceMemberItem voiceMemberItem = (VoiceMemberItem) this.memberRef.get();
        // A collected item or a null state ends the subscription, so the live data stops holding
        // this observer.
        if (voiceMemberItem == null || speakingState == null) {
            this.channel.removeObserver(this);
            return;
        }
        voiceMemberItem.setForbiddenMic(speakingState.isChannelVoiceBlocked());
        voiceMemberItem.setForbidden(speakingState.isChannelTextBlocked());
    }
}
