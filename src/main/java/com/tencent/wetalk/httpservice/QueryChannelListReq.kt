/*
 * Paged request for a guild's channel list, where the startIndex property goes out as
 * start_position and count is sent as count.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QueryChannelListReq(
    @SerializedName("guild_id")
    var guildId: String,
    @SerializedName("start_position")
    var startIndex: Int,
    @SerializedName("count")
    var count: Int
)
