/*
 * Writes each channel-info change into the channel-info source of the handler's view model, so
 * observers of that source receive the new value, null included.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.ChannelInfo;

final class ChannelInfoForwarder implements Observer<ChannelInfo> {

    final VoiceSessionPropertyHandler handler;

    @Override
    public final void onChanged(ChannelInfo channelInfo) {
        this.handler.getViewModel().getChannelInfoSource().setValue(channelInfo);
    }

    ChannelInfoForwarder(VoiceSessionPropertyHandler voiceSessionPropertyHandler) {
        this.handler = voiceSessionPropertyHandler;
    }
}
