/*
 * LiveData observer bound to one VoiceBaseSession that passes each SpeakingState it receives
 * straight to the session's static onSelfMuteChanged handler.
 */
package com.tencent.wetalk.main.voice.base;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.channel.SpeakingState;

final class ChannelInfoObserver<T> implements Observer<SpeakingState> {
    final VoiceBaseSession owner;

    ChannelInfoObserver(VoiceBaseSession voiceBaseSession) {
        this.owner = voiceBaseSession;
    }

    @Override
    public final void onChanged(SpeakingState it) {
        VoiceBaseSession.onSelfMuteChanged(this.owner, it);
    }
}
