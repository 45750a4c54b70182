package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

/**
 * Only guildId and channelId are required. Every other field defaults to null, so a caller can
 * leave any of them unset.
 */
@Keep
data class ModifyChannelInfoReq(
        @Qj("guild_id")
        var guildId: String,
        @Qj("channel_id")
        var channelId: String,
        @Qj("channel_name")
        var channelName: String? = null,
        @Qj("user_limit")
        var userLimit: Int? = null,
        @Qj("password")
        var password: String? = null,
        @Qj("color_value")
        var colorValue: String? = null,
        @Qj("topping")
        var topping: Int? = null
)
