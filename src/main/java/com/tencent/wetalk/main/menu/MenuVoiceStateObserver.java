/*
 * Keeps the menu's selection in line with the voice connection state. On a connection to a session
 * that is a GuildMemberListLoader, it selects that session's guild and channel; in every other
 * case it clears both.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.voice.base.VoiceBaseSession;
import com.tencent.wetalk.main.voice.guild.GuildMemberListLoader;

final class MenuVoiceStateObserver implements Observer<VoiceBaseSession.ConnectionState> {
    final MainMenuFragment owner;

    MenuVoiceStateObserver(MainMenuFragment mainMenuFragment) {
        this.owner = mainMenuFragment;
    }

    @Override
    public final void onChanged(VoiceBaseSession.ConnectionState connectionState) {
        if (connectionState == VoiceBaseSession.ConnectionState.Connected) {
            // The session value is read twice. The second instanceof check guards the cast, and if
            // it fails the method returns without clearing anything.
            if (this.owner.getSessionLiveData().getValue() instanceof GuildMemberListLoader) {
                Object value = this.owner.getSessionLiveData().getValue();
                GuildMemberListLoader guildMemberListLoader = (GuildMemberListLoader) (!(value instanceof GuildMemberListLoader) ? null : value);
                if (guildMemberListLoader != null) {
                    this.owner.getRoomListPresenter().setSelectedGuild(guildMemberListLoader.getGuildInfo());
                    this.owner.getDetailPresenter().updateChannel(guildMemberListLoader.getChannelInfo());
                    return;
                }
                return;
            }
        }
        // Reached for every state other than Connected, and for a connected session that is not a
        // GuildMemberListLoader.
        this.owner.getRoomListPresenter().setSelectedGuild((GuildInfo) null);
        this.owner.getDetailPresenter().updateChannel((ChannelInfo) null);
    }
}
