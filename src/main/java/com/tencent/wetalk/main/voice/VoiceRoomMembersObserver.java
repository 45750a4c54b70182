/*
 * Passes each member list it observes to the view model's applyMembers step, so the model's state
 * follows the upstream list.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import java.util.List;

final class VoiceRoomMembersObserver<T> implements Observer<List<VoiceRoomMember>> {

    final VoiceRoomViewModel model;

    VoiceRoomMembersObserver(VoiceRoomViewModel model) {
        this.model = model;
    }

    @Override
    public final void onChanged(List<VoiceRoomMember> list) {
        VoiceRoomViewModel.applyMembers(model, list);
    }

}
