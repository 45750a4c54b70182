package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

// 只带群 ID 的请求
@Keep
data class GuildIdReq (
    @SerializedName("guild_id")
    var guildId: String)
