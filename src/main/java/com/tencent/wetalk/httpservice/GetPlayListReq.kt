/*
 * Request data naming a play list by channel and guild id, with start_position and count bounding
 * the range asked for.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetPlayListReq(
        @SerializedName("channel_id")
        var channel_id: String,
        @SerializedName("guild_id")
        var guild_id: String,
        @SerializedName("start_position")
        var start_position: Int,
        @SerializedName("count")
        var count: Int
)
