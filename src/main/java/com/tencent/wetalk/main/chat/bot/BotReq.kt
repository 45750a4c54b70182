/*
 * Request body for a bot interaction, serialized by Gson under the snake_case keys, with guild,
 * channel, content and bot name given defaults of null or empty.
 */
package com.tencent.wetalk.main.chat.bot

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class and its fields through code shrinking so Gson's reflection still finds them.
 */
@Keep
data class BotReq(
    @SerializedName("bot_id")
    var botId: String ,

    @SerializedName("client_type")
    var clientType: Int,

    @SerializedName("interact_func")
    var func: String,

    @SerializedName("interact_param")
    var param :String,

    @SerializedName("interact_type")
    var type: String,

    @SerializedName("msg_ext")
    var ext: String,

    @SerializedName("guild_id")
    var guildId: String? = null,

    @SerializedName("channel_id")
    var channelId: String? = null,

    @SerializedName("msg_content")
    var msgContent: String = "",

    @SerializedName("bot_name")
    var botName: String = ""
)
