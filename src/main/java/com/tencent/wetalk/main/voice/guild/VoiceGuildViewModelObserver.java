package com.tencent.wetalk.main.voice.guild;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.voice.VoiceMemberItem;

import java.util.List;

/**
 * Forwards every member list emission to updateMembers on the owning view model.
 */
final class VoiceGuildViewModelObserver<T> implements Observer {
    final VoiceGuildViewModel viewModel;

    VoiceGuildViewModelObserver(VoiceGuildViewModel voiceGuildViewModel) {
        this.viewModel = voiceGuildViewModel;
    }

    public final void onChanged(List<VoiceMemberItem> list) {
        this.viewModel.postMembers(list);
    }

    /**
     * This raw-typed bridge casts to List; a non-list value throws ClassCastException.
     */
    @Override
    public void onChanged(Object obj) {
        onChanged((List) obj);
    }
}
