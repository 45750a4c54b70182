/*
 * Forwards each new participant list to the activity's mic member adapter through diffUpdateItems.
 * Its value type matches the List<VoiceMemberItem> returned by VoiceBaseViewModel.getParticipants.
 */
package com.tencent.wetalk.main.voice.base;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.voice.VoiceMemberItem;

import java.util.List;

final class ParticipantListObserver implements Observer<List<VoiceMemberItem>> {
    final VoiceBaseActivity owner;
    final VoiceBaseActivity activity;

    @Override
    final public void onChanged(List<VoiceMemberItem> list) {
        owner.getMicMemberAdapter().diffUpdateItems(list);
    }

    ParticipantListObserver(VoiceBaseActivity owner, VoiceBaseActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }
}
