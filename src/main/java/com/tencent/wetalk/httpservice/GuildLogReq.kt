package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

// 获取群日志请求
@Keep
data class GuildLogReq (
        @SerializedName("guild_id")
        var guildId : String,
        @SerializedName("start_position")
        var offset : Int,
        @SerializedName("count")
        var count : Int)
