package com.tencent.wetalk.main.voice

import com.tencent.wetalk.gangup.LegoRoom
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.voice.base.VoiceBaseSession
import com.tencent.wetalk.main.voice.guild.GuildMemberListLoader

object VoiceSessionProvider {

    /**
     * Reuses the current guild session only when both its guild id and channel id match. Otherwise
     * it builds a new one; the guild session takes no room, so room is not used.
     */
    fun obtainSession(guildInfo: GuildInfo, channelInfo: ChannelInfo, room: LegoRoom? = null): VoiceBaseSession
        = (VoiceBaseSession.currentSession as? GuildMemberListLoader)?.takeIf {
            it.guildInfo.guildId == guildInfo.guildId && it.channelInfo.channelId == channelInfo.channelId
        } ?: GuildMemberListLoader(guildInfo, channelInfo)

}
