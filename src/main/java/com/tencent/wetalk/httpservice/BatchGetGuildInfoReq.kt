/*
 * Gson request body that fetches info for several guilds at once, by ID.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BatchGetGuildInfoReq(
    @SerializedName("guild_id_list")
    var guildIdList: List<String>
)
