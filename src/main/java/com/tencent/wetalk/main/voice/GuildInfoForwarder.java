/*
 * Writes each guild-info change into the guild-info source of the handler's view model, so
 * observers of that source receive the new value, null included.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GuildInfo;

final class GuildInfoForwarder implements Observer<GuildInfo> {

    final VoiceSessionPropertyHandler handler;

    @Override
    public final void onChanged(GuildInfo guildInfo) {
        this.handler.getViewModel().getGuildInfoSource().setValue(guildInfo);
    }

    GuildInfoForwarder(VoiceSessionPropertyHandler voiceSessionPropertyHandler) {
        this.handler = voiceSessionPropertyHandler;
    }
}
