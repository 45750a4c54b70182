package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/*****************************
 * [获取公会抽奖详情]
 *****************************/

@Keep
data class GetLotteryInfoReq(
        @SerializedName("lottery_id") var lotteryId: String?,
        @SerializedName("guild_id") var guildId: String,
        @SerializedName("show_num") var showNum: Int
)
