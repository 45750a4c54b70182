/*
 * Click handler for the guild float window. If the session it was built with is a
 * GuildMemberListLoader, it opens VoiceGuildActivity for that session's guild and channel and
 * passes whether the window is in the foreground. Any other session type, or null, makes the click
 * do nothing.
 */
package com.tencent.wetalk.main.voice;

import android.content.ContextWrapper;
import android.view.View;

import com.tencent.wetalk.core.CoreApplication;
import com.tencent.wetalk.main.voice.base.VoiceBaseSession;
import com.tencent.wetalk.main.voice.guild.GuildMemberListLoader;
import com.tencent.wetalk.main.voice.guild.VoiceGuildActivity;

/**
 *
 * Guild FloatWindow点击监听
 *
 */

final class GuildFloatClickListener implements View.OnClickListener {
    final VoiceGuildFloatWindow window;
    final VoiceBaseSession session;

    @Override
    public final void onClick(View it) {
        VoiceBaseSession current = session;
        GuildMemberListLoader guildSession = (GuildMemberListLoader) (!(current instanceof GuildMemberListLoader) ? null : current);
        if (guildSession != null) {
            VoiceGuildActivity.Companion companion = VoiceGuildActivity.Companion;
            // Prefers the current activity as the launch context and falls back to the application
            // object when no activity is current.
            ContextWrapper context = CoreApplication.getCurrentActivity();
            if (context == null) {
                context = CoreApplication.get();
            }
            companion.launch(context, guildSession.getGuildInfo(), guildSession.getChannelInfo(), window.isForeground());
        }
    }

    GuildFloatClickListener(VoiceGuildFloatWindow voiceGuildFloatWindow, VoiceBaseSession voiceBaseSession) {
        this.window = voiceGuildFloatWindow;
        this.session = voiceBaseSession;
    }
}
