/*
 * Redraws the bar's room title each time the guild info changes, pairing the new guild with the
 * channel info the view model holds now.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;

final class GuildInfoObserver<T> implements Observer<GuildInfo> {

    final VoiceBarViewModel viewModel;
    final VoiceBarFragment fragment;

    @Override
    public final void onChanged(GuildInfo guildInfo) {
        // The channel value is read at this moment, so a guild update alone refreshes the whole
        // title.
        VoiceBarFragment.applyRoomTitle(this.fragment, this.viewModel.getChannelInfoLiveData().getValue(), guildInfo);
    }

    GuildInfoObserver(VoiceBarViewModel voiceBarViewModel, VoiceBarFragment voiceBarFragment) {
        this.viewModel = voiceBarViewModel;
        this.fragment = voiceBarFragment;
    }
}
