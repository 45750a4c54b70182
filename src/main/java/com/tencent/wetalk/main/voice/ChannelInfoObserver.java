/*
 * Redraws the bar's room title each time the channel info changes, pairing the new channel with
 * the guild info the view model holds now.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;

final class ChannelInfoObserver<T> implements Observer<ChannelInfo> {

    final VoiceBarViewModel viewModel;
    final VoiceBarFragment fragment;

    @Override
    public final void onChanged(ChannelInfo channelInfo) {
        // The guild value is read at this moment, so a change to either info alone refreshes the
        // whole title.
        VoiceBarFragment.applyRoomTitle(this.fragment, channelInfo, this.viewModel.getGuildInfoLiveData().getValue());
    }

    ChannelInfoObserver(VoiceBarViewModel voiceBarViewModel, VoiceBarFragment voiceBarFragment) {
        this.viewModel = voiceBarViewModel;
        this.fragment = voiceBarFragment;
    }
}
