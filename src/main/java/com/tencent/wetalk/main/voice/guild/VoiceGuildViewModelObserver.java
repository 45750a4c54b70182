/*
 * Observer that passes every member-list update, null included, unchanged to the view model's
 * postMembers.
 */
package com.tencent.wetalk.main.voice.guild;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.voice.VoiceMemberItem;

import java.util.List;

final class VoiceGuildViewModelObserver implements Observer<List<VoiceMemberItem>> {
    final VoiceGuildViewModel viewModel;

    VoiceGuildViewModelObserver(VoiceGuildViewModel voiceGuildViewModel) {
        this.viewModel = voiceGuildViewModel;
    }

    @Override
    public final void onChanged(List<VoiceMemberItem> list) {
        this.viewModel.postMembers(list);
    }
}
