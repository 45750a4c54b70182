/*
 * Observes the speaking state of a channel with no guild and copies its voice and text blocks onto
 * a member item. The item is held by weak reference so the observer does not keep it alive.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.channel.SpeakingState;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.voice.personal.PersonalAllowedSpeakingLiveData;

import java.lang.ref.WeakReference;

public final class MemberMuteObserver implements Observer<SpeakingState> {
    final PersonalAllowedSpeakingLiveData channel;
    final GuildMemberInfo memberInfo;
    final WeakReference memberRef;

    MemberMuteObserver(PersonalAllowedSpeakingLiveData personalAllowedSpeakingLiveData, GuildMemberInfo guildMemberInfo, WeakReference weakReference) {
        this.channel = personalAllowedSpeakingLiveData;
        this.memberInfo = guildMemberInfo;
        this.memberRef = weakReference;
    }

    @Override // android.arch.lifecycle.Observer
    public void onChanged(SpeakingState speakingState) {
        VoiceMemberItem voiceMemberItem = (VoiceMemberItem) this.memberRef.get();
        // Either a collected item or a null state removes this observer, which ends the
        // forever-observation from this side.
        if (voiceMemberItem == null || speakingState == null) {
            this.channel.removeObserver(this);
            return;
        }
        voiceMemberItem.setForbiddenMic(speakingState.isChannelVoiceBlocked());
        voiceMemberItem.setForbidden(speakingState.isChannelTextBlocked());
    }
}
