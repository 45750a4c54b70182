package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.voice.base.VoiceBaseSession;

/**
 * Copies each connection state into the mediator, null included, so its observers see every source
 * change.
 */
final class ChannelLiveDataForwarder implements Observer {
    final MediatorLiveData liveData;

    ChannelLiveDataForwarder(MediatorLiveData mediatorLiveData) {
        this.liveData = mediatorLiveData;
    }

    public final void onChanged(VoiceBaseSession.ConnectionState connectionState) {
        this.liveData.setValue(connectionState);
    }

    /**
     * Untyped bridge from Observer. A value that is not a ConnectionState throws
     * ClassCastException.
     */
    @Override
    public void onChanged(Object o) {
        onChanged((VoiceBaseSession.ConnectionState) o);
    }
}
