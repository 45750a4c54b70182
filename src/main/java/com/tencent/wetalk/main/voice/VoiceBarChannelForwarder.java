/*
 * Copies each ChannelInfo it observes into the channel LiveData of the VoiceBarViewModel held by
 * the owning VoiceSessionObserver.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.ChannelInfo;

final class VoiceBarChannelForwarder implements Observer<ChannelInfo> {

    final VoiceSessionObserver owner;

    VoiceBarChannelForwarder(VoiceSessionObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(ChannelInfo channelInfo) {
        // setValue needs the main thread, which LiveData observer callbacks run on.
        VoiceBarViewModel.peekChannelInfoData(owner.viewModel).setValue(channelInfo);
    }

}
