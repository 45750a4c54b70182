/*
 * Maps the voice session's connection state onto VoiceRoomActivity: Connected calls
 * onVoiceTypeSelected, and every other value, null included, calls onCloseClicked.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.voice.base.VoiceBaseSession;

final class VoiceRoomConnectionObserver implements Observer<VoiceBaseSession.ConnectionState> {

    final VoiceRoomActivity activity;
    final VoiceRoomActivity roomActivity;

    VoiceRoomConnectionObserver(VoiceRoomActivity activity, VoiceRoomActivity roomActivity) {
        this.activity = activity;
        this.roomActivity = roomActivity;
    }

    @Override
    public final void onChanged(VoiceBaseSession.ConnectionState connectionState) {
        // This is an identity check against the Connected constant alone.
        if (connectionState == VoiceBaseSession.ConnectionState.Connected) {
            activity.onVoiceTypeSelected();
        } else {
            // Any state other than Connected, whether a transition or a drop, takes this same
            // onCloseClicked path.
            activity.onCloseClicked();
        }
    }

}
