/*
 * Gson-serialized payload of a guild id, a channel id and a password.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetChannelPasswordReq(
    @SerializedName("guild_id") var guildId: String,
    @SerializedName("channel_id") var channelId: String,
    @SerializedName("password") var password: String?
)
