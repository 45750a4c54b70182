/*
 * Shared observer that copies each GuildInfo it receives, null included, into the guild info
 * mediator held by VoiceFloatWindowHelper.INSTANCE.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GuildInfo;

/**
 *
 * Guild信息变化
 *
 */

final class GuildInfoObserver2 implements Observer<GuildInfo> {
    public static final GuildInfoObserver2 instance = new GuildInfoObserver2();

    public final void onChanged(GuildInfo guildInfo) {
        VoiceFloatWindowHelper.getGuildInfoMediator(VoiceFloatWindowHelper.INSTANCE).setValue(guildInfo);
    }
}
