/*
 * Chat session for a guild channel: it passes the channel id and the type value 2 to ChatSession,
 * then writes the guild id into the session info.
 */
package com.tencent.wetalk.main.voice.personal;

import com.tencent.wetalk.main.chat.session.ChatSession;
import kotlin.jvm.internal.Intrinsics;

public final class GuildChannelParams extends ChatSession {

    private final String guildId;

    private final String channelId;

    private boolean disposed;

    public GuildChannelParams(String guildId, String channelId) {
        super(channelId, 2);

        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        Intrinsics.checkParameterIsNotNull(channelId, "channelId");
        this.guildId = guildId;
        this.channelId = channelId;
        getSessionInfo().guildId = this.guildId;
    }

}
