/*
 * Gson request body pairing a guild id with an integer sent under the from key.
 */
package com.tencent.wetalk.httpservice

import com.google.gson.annotations.SerializedName

data class GuildSignReq(
    @SerializedName("guild_id") var guildId: String,
    @SerializedName("from") var from: Int
) {
    companion object {
    }
}
