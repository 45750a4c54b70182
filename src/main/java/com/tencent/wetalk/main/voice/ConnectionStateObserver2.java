/*
 * Shared observer that turns voice connection state changes into float window helper calls. On
 * Connected it reads the current session from the helper and reports a connection with that
 * session's type; on Disconnected it reports a disconnect. Null and every other state are ignored.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.voice.base.VoiceBaseSession;
import com.tencent.wetalk.main.voice.base.VoiceBaseSession.ConnectionState;

import kotlin.jvm.internal.Intrinsics;

/**
 *
 * 语音连接状态变化
 *
 */

final class ConnectionStateObserver2<T> implements Observer<ConnectionState> {
    public static final ConnectionStateObserver2 instance = new ConnectionStateObserver2();

    @Override
    public final void onChanged(ConnectionState connectionState) {
        if (connectionState == null) {
            return;
        }
        switch (connectionState) {
            case Connected:
                VoiceFloatWindowHelper helper = VoiceFloatWindowHelper.INSTANCE;
                Object session = ((MediatorLiveData) VoiceFloatWindowHelper.getCurrentSession(helper)).getValue();
                // A Connected state while the helper holds no current session throws a
                // NullPointerException instead of reporting a connection with no session type.
                if (session == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                VoiceFloatWindowHelper.onVoiceConnected(helper, VoiceFloatWindowHelper.sessionTypeOf(helper, (VoiceBaseSession) session), true);
                return;
            case Disconnected:
                VoiceFloatWindowHelper.notifyVoiceDisconnected(VoiceFloatWindowHelper.INSTANCE);
                return;
            default:
                return;
        }
    }
}
