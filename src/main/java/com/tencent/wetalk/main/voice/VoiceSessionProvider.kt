package com.tencent.wetalk.main.voice

import com.tencent.wetalk.gangup.LegoRoom
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo

object VoiceSessionProvider {

    /**
     * Reuses the current session only when both its guild id and channel id match. Otherwise it
     * builds a new one, and room is used only in that case.
     */
    fun obtainSession(guildInfo: GuildInfo, channelInfo: ChannelInfo, room: LegoRoom? = null)
        = VoiceRoomSession.currentSession?.takeIf {
            it.guildInfo.guildId == guildInfo.guildId && it.channelInfo.channelId == channelInfo.channelId
        } ?: VoiceRoomSession(guildInfo, channelInfo, room)

}
