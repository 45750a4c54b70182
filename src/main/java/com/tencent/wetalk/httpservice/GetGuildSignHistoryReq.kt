/*
 * Gson request body; startPosition is sent as time_line, and count defaults to 20 when not given.
 */
package com.tencent.wetalk.httpservice

import com.google.gson.annotations.SerializedName

data class GetGuildSignHistoryReq(
    @SerializedName("guild_id") var guildId: String,
    @SerializedName("time_line") var startPosition: Int,
    @SerializedName("count") var count: Int = 20
)
