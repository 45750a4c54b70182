package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.SerializedName

/*****************************
 * [获取公会抽奖列表]
 *****************************/

@Keep
data class GetGuildLotteryListReq(
        @SerializedName("guild_id") var guildId: String,
        @SerializedName("start_position") var startPosition: Int,
        @SerializedName("count") var count: Int
)
