/*
 * Gson-mapped request body that changes settings of one channel in a guild, which the two required
 * ids pick out.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each setting after channel_id is nullable and defaults to null, so a caller can name only the
 * settings it sets.
 */
@Keep
data class ModifyChannelInfoReq(
        @SerializedName("guild_id")
        var guildId: String,
        @SerializedName("channel_id")
        var channelId: String,
        @SerializedName("channel_name")
        var channelName: String? = null,
        @SerializedName("user_limit")
        var userLimit: Int? = null,
        @SerializedName("password")
        var password: String? = null,
        @SerializedName("color_value")
        var colorValue: String? = null,
        @SerializedName("topping")
        var topping: Int? = null
)
