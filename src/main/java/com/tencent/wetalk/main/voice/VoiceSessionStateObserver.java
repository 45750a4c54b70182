/*
 * Feeds each UserMuteState it observes into the given VoiceRoomSession through applyMuteState,
 * null included, holding that session by a strong reference.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.channel.UserMuteState;

final class VoiceSessionStateObserver<T> implements Observer<UserMuteState> {

    final VoiceRoomSession session;

    VoiceSessionStateObserver(VoiceRoomSession session) {
        this.session = session;
    }

    @Override
    public final void onChanged(UserMuteState channelUserState) {
        VoiceRoomSession.applyMuteState(session, channelUserState);
    }

}
