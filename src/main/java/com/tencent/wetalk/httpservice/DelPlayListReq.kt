/*
 * Gson request body for deleting the entries listed in vid_list from a channel's play list within
 * a guild.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DelPlayListReq(
        @SerializedName("channel_id")
        var channel_id:String,
        @SerializedName("guild_id")
        var guild_id:String,
        @SerializedName("vid_list")
        var vid_list:List<String>
)
