/*
 * Gson-mapped payload giving a channel's guild, group, name, type and color value.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * type defaults to 0 when the constructor call leaves it out, and name serializes as channel_name.
 */
@Keep
data class CreateChannelReq(
    @SerializedName("guild_id") var guildId: String,
    @SerializedName("group_id") var groupId: String,
    @SerializedName("channel_name") var name: String,
    @SerializedName("type") var type: Int = 0,
    @SerializedName("color_value") var colorValue: String
)
