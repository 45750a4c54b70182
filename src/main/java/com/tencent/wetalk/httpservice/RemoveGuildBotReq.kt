package com.tencent.wetalk.httpservice

import unnamed.ug

/**
 * Both guildId and botId are required; neither has a default value.
 */
data class RemoveGuildBotReq(
    @ug("guild_id") var guildId: String,
    @ug("bot_id") var botId: String
)
