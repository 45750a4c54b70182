/*
 * Forwards each non-null UserVoiceChannelInfo value from a LiveData to a three-argument callback
 * as channel name, voice limit and game info.
 */
package com.tencent.wetalk.main.voice.personal;

import android.arch.lifecycle.Observer;

import kotlin.jvm.functions.Function3;

final class ChannelInfoObserver implements Observer<UserVoiceChannelInfo> {
    final Function3 listener;

    @Override
    public final void onChanged(UserVoiceChannelInfo data) {
        // Null values are dropped, so the callback never sees an empty channel.
        if (data != null) {
            listener.invoke(data.getChannelName(), data.getChannelVoiceLimit(), data.getGameInfo());
        }

    }

    ChannelInfoObserver(Function3 listener) {
        this.listener = listener;
    }
}
