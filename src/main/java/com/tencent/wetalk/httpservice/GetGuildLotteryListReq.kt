package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/*****************************
 * [获取公会抽奖列表]
 *****************************/

@Keep
data class GetGuildLotteryListReq(
        @SerializedName("guild_id") var guildId: String,
        @SerializedName("start_position") var startPosition: Int,
        @SerializedName("count") var count: Int
)
