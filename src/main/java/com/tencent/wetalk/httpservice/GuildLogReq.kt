package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.SerializedName

// 获取群日志请求
@Keep
data class GuildLogReq (
        @SerializedName("guild_id")
        var guildId : String,
        @SerializedName("start_position")
        var offset : Int,
        @SerializedName("count")
        var count : Int)
