package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

/**
 * Reacts to connection state changes in the voice room.
 */
final class VoiceRoomConnectionObserver<T> implements Observer<VoiceRoomSession.ConnectionState> {

    final VoiceRoomActivity activity;
    final VoiceRoomActivity roomActivity;

    VoiceRoomConnectionObserver(VoiceRoomActivity activity, VoiceRoomActivity roomActivity) {
        this.activity = activity;
        this.roomActivity = roomActivity;
    }

    @Override
    public final void onChanged(VoiceRoomSession.ConnectionState connectionState) {
        // Only Connected selects the voice type.
        if (connectionState == VoiceRoomSession.ConnectionState.Connected) {
            activity.onVoiceTypeSelected();
        } else {
            // Every other state, including null, closes the room.
            activity.onCloseClicked();
        }
    }

}
