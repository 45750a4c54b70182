/*
 * Passes each new member list from a LiveData into VoicePersonalViewModel.updateMembers for the
 * view model given at construction.
 */
package com.tencent.wetalk.main.voice.personal;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.voice.VoiceMemberItem;

import java.util.List;

final class MembersObserver<T> implements Observer {
    final VoicePersonalViewModel viewModel;

    public final void onChanged(List<VoiceMemberItem> list) {
        VoicePersonalViewModel.updateMembers(viewModel, list);
    }

    @Override
    public void onChanged(Object value) {
        onChanged((List) value);
    }

    MembersObserver(VoicePersonalViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
