package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/*****************************
 * [获取抽奖中奖用户列表]
 *****************************/

@Keep
data class GetLotteryUserWinListReq(
        @SerializedName("guild_id") var guildId: String,
        @SerializedName("lottery_id") var lotteryId: String,
        @SerializedName("prize_id") var prizeId: String,
        @SerializedName("start_position") var startPosition: Int,
        @SerializedName("count") var count: Int
)
