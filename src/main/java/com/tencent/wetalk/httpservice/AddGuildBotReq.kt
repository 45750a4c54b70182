/*
 * Gson request body for adding a bot to a guild; the push channel is optional and defaults to
 * null.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddGuildBotReq(
    @SerializedName("bot_id")
    var botId: String,
    @SerializedName("guild_id")
    var guildId: String,
    @SerializedName("push_channel_id")
    var pushChannelId: String? = null // 推送频道ID
)
