/*
 * Reacts to session changes by checking the float-window helper's current session. If there is no
 * current session, or its connection state is anything other than Connected, the helper is told
 * that voice has disconnected.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.voice.base.VoiceBaseSession;

final class ConnectedCheckObserver<T> implements Observer<VoiceBaseSession> {

    /**
     * Holds no state, so one shared instance serves every registration.
     */
    public static final ConnectedCheckObserver INSTANCE = new ConnectedCheckObserver<>();

    @Override
    public final void onChanged(VoiceBaseSession voiceBaseSession) {
        VoiceBaseSession.ConnectionState value;
        // The value passed to onChanged is not read, and the helper's own current session decides
        // the outcome.
        if (((MediatorLiveData) VoiceFloatWindowHelper.getCurrentSession(VoiceFloatWindowHelper.INSTANCE)).getValue() != null) {
            VoiceBaseSession value2 = (VoiceBaseSession) ((MediatorLiveData) VoiceFloatWindowHelper.getCurrentSession(VoiceFloatWindowHelper.INSTANCE)).getValue();
            LiveData<VoiceBaseSession.ConnectionState> connectionState;
            // A session with no connection-state LiveData counts as not connected and reaches the
            // disconnect notice.
            if (value2 == null || (connectionState = value2.getConnectionState()) == null) {
                value = null;
            } else {
                value = connectionState.getValue();
            }
            if (value == VoiceBaseSession.ConnectionState.Connected) {
                return;
            }
        }
        VoiceFloatWindowHelper.notifyVoiceDisconnected(VoiceFloatWindowHelper.INSTANCE);
    }
}
