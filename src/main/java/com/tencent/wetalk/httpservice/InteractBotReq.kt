/*
 * Gson request body describing an interaction with a bot; every field is nullable and defaults to
 * null except clientType, which is an Int defaulting to 0.
 */
package com.tencent.wetalk.httpservice

import com.google.gson.annotations.SerializedName

/**
 * Most properties keep the JSON's snake_case names, but clientType, guildId and channelId are
 * camelCase and map to their keys through SerializedName.
 */
data class InteractBotReq(
    @SerializedName("bot_id") var bot_id: String? = null,
    @SerializedName("interact_type") var interact_type: String? = null,
    @SerializedName("interact_func") var interact_func: String? = null,
    @SerializedName("interact_param") var interact_param: String? = null,
    @SerializedName("bot_name") var bot_name: String? = null,
    @SerializedName("msg_content") var msg_content: String? = null,
    @SerializedName("msg_ext") var msg_ext: String? = null,
    @SerializedName("client_type") var clientType: Int = 0,
    @SerializedName("guild_id") var guildId: String? = null,
    @SerializedName("channel_id") var channelId: String? = null
)
