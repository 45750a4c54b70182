/*
 * Applies each UserMuteState from a ChannelMuteLiveData to a voice room member held only weakly,
 * and unregisters itself once that member has been garbage collected.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.channel.ChannelMuteLiveData;
import com.tencent.wetalk.channel.UserMuteState;

import java.lang.ref.WeakReference;

public final class VoiceMemberConnectionObserver implements Observer<UserMuteState> {

    final ChannelMuteLiveData owner;
    /**
     * Weak so that registering on the mute LiveData does not keep the member reachable.
     */
    final WeakReference memberRef;

    VoiceMemberConnectionObserver(ChannelMuteLiveData owner, WeakReference memberRef) {
        this.owner = owner;
        this.memberRef = memberRef;
    }

    @Override
    public void onChanged(UserMuteState settings) {
        VoiceRoomMember voiceRoomMember = (VoiceRoomMember) memberRef.get();
        if (voiceRoomMember != null) {
            // A null state counts as not forbidden.
            voiceRoomMember.setForbidden(settings != null && settings.isVoiceForbidden());
        } else {
            // After removal no further callbacks arrive for a member that no longer exists.
            owner.removeObserver(this);
        }
    }

}
