package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

// 频道 & 群聊操作请求
@Keep
data class GuildOperateReq (
        @SerializedName("guild_id")
        var guildId : String,
        @SerializedName("invite_id")
        var inviteId : String? = null,
        @SerializedName("channel_id")
        var channelId : String? = null)
