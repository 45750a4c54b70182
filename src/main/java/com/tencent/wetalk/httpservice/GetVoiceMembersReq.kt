package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

// 获取频道内语音成员列表请求
@Keep
data class GetVoiceMembersReq (
        @SerializedName("guild_id")
        var guildId : String,
        @SerializedName("channel_id")
        var channelId : String,
        @SerializedName("start_position")
        var startPosition : Int,
        @SerializedName("count")
        var count : Int = 20
)
