package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 设置频道机器人信息的请求参数
 */
@Keep
data class SetGuildBotInfoReq (

    /**
     * 频道机器人id
     */
    @SerializedName("bot_id")
    var botId: String,

    /**
     * 频道id
     */
    @SerializedName("guild_id")
    var guildId: String,

    /**
     * 推送子频道id
     */
    @SerializedName("push_channel_id")
    var pushChannelId: String
)
