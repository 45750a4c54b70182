/*
 * Paged guild member search request, serialized by Gson under its snake_case keys.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchGuildMemberReq(
    @SerializedName("guild_id")
    var guildId: String,
    @SerializedName("user_name")
    var userName: String,
    @SerializedName("start_position")
    var startPosition: Int,
    @SerializedName("count")
    var count: Int
)
