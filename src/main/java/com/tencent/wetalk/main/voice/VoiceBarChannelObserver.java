/*
 * Redraws the voice bar's room info when the channel changes, pairing the new ChannelInfo with the
 * guild value the view model holds at that moment.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.ChannelInfo;

final class VoiceBarChannelObserver<T> implements Observer<ChannelInfo> {

    final VoiceBarViewModel model;
    final VoiceBarFragment fragment;

    VoiceBarChannelObserver(VoiceBarViewModel model, VoiceBarFragment fragment) {
        this.model = model;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ChannelInfo channelInfo) {
        // The guild value is null until that LiveData has been set, and it is passed on as is.
        VoiceBarFragment.updateRoomInfo(fragment, channelInfo, model.getGuildInfoData().getValue());
    }

}
