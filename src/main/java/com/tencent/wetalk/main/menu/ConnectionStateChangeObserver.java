/*
 * Keeps the menu's active guild and channel in step with the voice connection, taking both from
 * the current session when connected and clearing both otherwise.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.voice.VoiceRoomSession;

final class ConnectionStateChangeObserver<T> implements Observer<VoiceRoomSession.ConnectionState> {
    final MenuFragment owner;

    @Override
    public final void onChanged(VoiceRoomSession.ConnectionState connectionState) {
        // Only the Connected state fills in the guild and channel; every other state, including
        // null, goes to the clearing branch below.
        if (connectionState == VoiceRoomSession.ConnectionState.Connected) {
            RoomListController roomListController = MenuFragment.getRoomListController(this.owner);
            // The session is read from the fragment's live data at this moment; if it holds no
            // session yet, the guild is set to null even though the state is Connected.
            VoiceRoomSession voiceRoomSession = (VoiceRoomSession) MenuFragment.getSessionLiveData(this.owner).getValue();
            roomListController.setActiveGuild(voiceRoomSession != null ? voiceRoomSession.getGuildInfo() : null);
            RoomMenuFragment roomDetailController = MenuFragment.getRoomDetailController(this.owner);
            VoiceRoomSession voiceRoomSession2 = (VoiceRoomSession) MenuFragment.getSessionLiveData(this.owner).getValue();
            // The channel comes from a second read of the same live data, with the same null
            // fallback.
            roomDetailController.setActiveChannel(voiceRoomSession2 != null ? voiceRoomSession2.getChannelInfo() : null);
            return;
        }
        // Both are cleared together so the room list and the room detail never show a guild or
        // channel from a dropped connection.
        MenuFragment.getRoomListController(this.owner).setActiveGuild((GuildInfo) null);
        MenuFragment.getRoomDetailController(this.owner).setActiveChannel((ChannelInfo) null);
    }

    ConnectionStateChangeObserver(MenuFragment menuFragment) {
        this.owner = menuFragment;
    }
}
