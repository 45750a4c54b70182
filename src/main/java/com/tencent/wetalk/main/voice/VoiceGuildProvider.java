/*
 * Singleton that hands out a GuildMemberListLoader for a guild channel, returning the currently
 * active voice session when it is already a loader for the same guild id and channel id, and
 * otherwise constructing a new loader from the given guild and channel.
 */
package com.tencent.wetalk.main.voice;

import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.voice.base.VoiceBaseSession;
import com.tencent.wetalk.main.voice.guild.GuildMemberListLoader;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceGuildProvider {

    public static final VoiceGuildProvider INSTANCE = new VoiceGuildProvider();

    private VoiceGuildProvider() {

    }

    public final GuildMemberListLoader obtainGuildFragment(GuildInfo guildInfo, ChannelInfo channelInfo) {
        Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
        Intrinsics.checkParameterIsNotNull(channelInfo, "channelInfo");
        VoiceBaseSession currentSession = VoiceBaseSession.Companion.getCurrentSession();
        // The current session is reused only when it belongs to the same guild and channel
        if (currentSession != null) {
            // Example: the current session is a loader for guild A, channel 1, and the request is
            // for guild A, channel 2; the channel id check fails, the session is dropped to null
            // and a new loader is built. A session of any other type is dropped too.
            if (!(currentSession instanceof GuildMemberListLoader && Intrinsics.areEqual((Object) ((GuildMemberListLoader) currentSession).getGuildInfo().getGuildId(), (Object) guildInfo.getGuildId()) && Intrinsics.areEqual((Object) ((GuildMemberListLoader) currentSession).getChannelInfo().channelId, (Object) channelInfo.channelId))) {
                currentSession = null;
            }
        }
        // After the filter above, currentSession is either null or a matching loader, so this cast
        // yields the reusable loader or null.
        GuildMemberListLoader guildMemberListLoader = (GuildMemberListLoader) (currentSession instanceof GuildMemberListLoader ? currentSession : null);
        return guildMemberListLoader == null ? new GuildMemberListLoader(guildInfo, channelInfo) : guildMemberListLoader;
    }
}
