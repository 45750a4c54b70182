/*
 * Gson request body that fetches info for listed guild members; isPersonalChannel is sent as
 * is_user_channel, an Int defaulting to 0.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BatchGetMemberInfoReq(
    @SerializedName("guild_id")
    var guildId: String,
    @SerializedName("user_id_list")
    var userIdList: List<String>,
    @SerializedName("is_user_channel")
    var isPersonalChannel: Int = 0
)
