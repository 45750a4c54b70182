/*
 * Shared observer that copies each ChannelInfo it receives, null included, into the channel info
 * mediator held by VoiceFloatWindowHelper.INSTANCE, so that mediator's observers see the same
 * value.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.ChannelInfo;

/**
 *
 * Channel信息变化
 *
 */

final class ChannelInfoObserver2 implements Observer<ChannelInfo> {
    public static final ChannelInfoObserver2 instance = new ChannelInfoObserver2();

    public final void onChanged(ChannelInfo channelInfo) {
        VoiceFloatWindowHelper.getChannelInfoMediator(VoiceFloatWindowHelper.INSTANCE).setValue(channelInfo);
    }
}
