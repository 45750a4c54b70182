/*
 * Gson-serialized payload pairing a guild id with a channel id, keyed guild_id and channel_id.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GenerateInviteUrlReq(
    @SerializedName("guild_id") var guildId: String,
    @SerializedName("channel_id") var channelId: String
)
