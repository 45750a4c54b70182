/*
 * Gson request body with a guild id and a boolean flag sent as is_debug.
 */
package com.tencent.wetalk.httpservice

import com.google.gson.annotations.SerializedName

data class IsShowSignReq(
    @SerializedName("guild_id") var guildId: String,
    @SerializedName("is_debug") var debug: Boolean
)
