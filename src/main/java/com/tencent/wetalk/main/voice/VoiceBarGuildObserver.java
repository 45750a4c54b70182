/*
 * Redraws the voice bar's room info when the guild changes, pairing the new GuildInfo with the
 * channel value the view model holds at that moment.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GuildInfo;

final class VoiceBarGuildObserver<T> implements Observer<GuildInfo> {

    final VoiceBarViewModel model;
    final VoiceBarFragment fragment;

    VoiceBarGuildObserver(VoiceBarViewModel model, VoiceBarFragment fragment) {
        this.model = model;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(GuildInfo guildInfo) {
        // The channel value is null until its LiveData has been set; it is passed unchanged.
        VoiceBarFragment.updateRoomInfo(fragment, model.getChannelInfoData().getValue(), guildInfo);
    }

}
