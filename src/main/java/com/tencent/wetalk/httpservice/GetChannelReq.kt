package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

/**
 * Vars feed the generated equals and hashCode, so mutating a hashed instance breaks lookups.
 */
@Keep
data class GetChannelReq(
    @Qj("guild_id") var guildId: String,
    @Qj("channel_id") var channelId: String
)
