/*
 * Copies each GuildInfo it observes into the guild LiveData of the VoiceBarViewModel held by the
 * owning VoiceSessionObserver.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GuildInfo;

final class VoiceBarGuildForwarder implements Observer<GuildInfo> {

    final VoiceSessionObserver owner;

    VoiceBarGuildForwarder(VoiceSessionObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(GuildInfo guildInfo) {
        // Runs on the main thread as an observer callback, which setValue needs.
        VoiceBarViewModel.peekGuildInfoData(owner.viewModel).setValue(guildInfo);
    }

}
