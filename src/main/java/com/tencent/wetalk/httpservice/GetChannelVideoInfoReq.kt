/*
 * Gson-serialized payload of a channel id and a guild id, keyed channel_id and guild_id.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetChannelVideoInfoReq(
    @SerializedName("channel_id") var channel_id : String,
    @SerializedName("guild_id") var guild_id : String
)
