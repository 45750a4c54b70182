/*
 * Logs each change of the current voice session for the menu and clears the active guild and
 * channel when the session becomes null.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.voice.VoiceRoomSession;

final class CurrentSessionObserver<T> implements Observer<VoiceRoomSession> {
    final MenuFragment owner;

    @Override
    public final void onChanged(VoiceRoomSession voiceRoomSession) {
        // Every change is logged, including a null session.
        MenuFragment.Companion.getLogger().info("current session is " + voiceRoomSession);
        // A non-null session changes nothing here; filling in the guild and channel happens when
        // the connection state becomes Connected.
        if (voiceRoomSession == null) {
            MenuFragment.getRoomListController(this.owner).setActiveGuild((GuildInfo) null);
            MenuFragment.getRoomDetailController(this.owner).setActiveChannel((ChannelInfo) null);
        }
    }

    CurrentSessionObserver(MenuFragment menuFragment) {
        this.owner = menuFragment;
    }
}
