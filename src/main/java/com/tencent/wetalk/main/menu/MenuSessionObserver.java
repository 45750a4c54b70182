/*
 * Observes the current voice session for the main menu. Every change is logged, and when the
 * session becomes null both the room list selection and the detail presenter's channel are
 * cleared.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.voice.base.VoiceBaseSession;

final class MenuSessionObserver implements Observer<VoiceBaseSession> {
    final MainMenuFragment owner;

    MenuSessionObserver(MainMenuFragment mainMenuFragment) {
        this.owner = mainMenuFragment;
    }

    @Override
    public final void onChanged(VoiceBaseSession voiceBaseSession) {
        MainMenuFragment.Companion.getLogger().debug("current session is " + voiceBaseSession);
        // A non-null session changes nothing here beyond the log line.
        if (voiceBaseSession == null) {
            this.owner.getRoomListPresenter().setSelectedGuild((GuildInfo) null);
            this.owner.getDetailPresenter().updateChannel((ChannelInfo) null);
        }
    }
}
