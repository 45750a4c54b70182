/*
 * Gson-serialized payload pairing a guild id with a channel id under snake_case keys.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetChannelReq(
    @SerializedName("guild_id") var guildId: String,
    @SerializedName("channel_id") var channelId: String
)
