/*
 * Reacts to the session's connection state: Connected calls onRoomConnected, and every other
 * value, null included, closes the activity, so any non-connected state ends the screen.
 */
package com.tencent.wetalk.main.voice.base;

import android.arch.lifecycle.Observer;

final class ConnectStateObserver implements Observer<VoiceBaseSession.ConnectionState> {
    final VoiceBaseActivity owner;
    final VoiceBaseActivity activity;

    @Override
    final public void onChanged(VoiceBaseSession.ConnectionState connectionState) {
        if (connectionState == VoiceBaseSession.ConnectionState.Connected) {
            owner.onRoomConnected();
        } else {
            owner.closeActivity();
        }
    }

    ConnectStateObserver(VoiceBaseActivity owner, VoiceBaseActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }
}
