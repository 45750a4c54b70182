/*
 * Copies each voice session connection state it observes into a MediatorLiveData, so the
 * mediator's value tracks the latest connection state; setValue has to run on the main thread.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.voice.base.VoiceBaseSession;

final class ChannelLiveDataForwarder implements Observer<VoiceBaseSession.ConnectionState> {
    final MediatorLiveData liveData;

    ChannelLiveDataForwarder(MediatorLiveData mediatorLiveData) {
        this.liveData = mediatorLiveData;
    }

    @Override
    public final void onChanged(VoiceBaseSession.ConnectionState connectionState) {
        this.liveData.setValue(connectionState);
    }
}
