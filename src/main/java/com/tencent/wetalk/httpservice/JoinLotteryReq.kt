package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

// 加入抽奖
@Keep
data class JoinLotteryReq (
        @SerializedName("lottery_id")
        var lotteryId: String,
        @SerializedName("guild_id")
        var guildId: String)
