package com.tencent.wetalk.httpservice

import unnamed.ug

/**
 * botId defaults to null, so callers may pass only guildId.
 */
data class GetGuildBotListReq(
    @ug("guild_id") val guildId: String,
    @ug("bot_id") val botId: String? = null
)
