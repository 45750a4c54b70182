/*
 * Gson request body for a guild id; botId is optional and defaults to null.
 */
package com.tencent.wetalk.httpservice

import com.google.gson.annotations.SerializedName

data class GetGuildBotListReq(
    @SerializedName("guild_id") val guildId: String,
    @SerializedName("bot_id") val botId: String? = null
)
