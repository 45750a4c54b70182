/*
 * Gson request body pairing a guild id with a bot id.
 */
package com.tencent.wetalk.httpservice

import com.google.gson.annotations.SerializedName

data class RemoveGuildBotReq(
    @SerializedName("guild_id") var guildId: String,
    @SerializedName("bot_id") var botId: String
)
