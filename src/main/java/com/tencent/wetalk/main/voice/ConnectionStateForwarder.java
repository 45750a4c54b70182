/*
 * Relays each connection-state change into a MediatorLiveData, so observers of the mediator see
 * every state the source emits, null passed through as is.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.voice.base.VoiceBaseSession;

final class ConnectionStateForwarder implements Observer<VoiceBaseSession.ConnectionState> {

    final MediatorLiveData mediator;

    @Override
    public final void onChanged(VoiceBaseSession.ConnectionState connectionState) {
        this.mediator.setValue(connectionState);
    }

    ConnectionStateForwarder(MediatorLiveData mediatorLiveData) {
        this.mediator = mediatorLiveData;
    }
}
