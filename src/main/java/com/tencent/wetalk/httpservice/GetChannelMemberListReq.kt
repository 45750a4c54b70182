/*
 * Gson request body with a channel id, start position and count, each under its snake_case key.
 */
package com.tencent.wetalk.httpservice

import com.google.gson.annotations.SerializedName

data class GetChannelMemberListReq(
    @SerializedName("channel_id") var channelId: String,
    @SerializedName("start_position") var startPosition: Int,
    @SerializedName("count") var count: Int
)
