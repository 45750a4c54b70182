/*
 * Gson request body identifying a channel to delete by its guild ID and channel ID.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteChannelReq(
        @SerializedName("guild_id")
        var guildId:String,
        @SerializedName("channel_id")
        var channelId:String
)
