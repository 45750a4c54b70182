/*
 * Gson request body for creating a guild lottery, with fields mapped to snake_case JSON keys
 * through the annotations.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo

/**
 * channelId is the only nullable field; guildId, prizeList and endTime must always be supplied.
 */
@Keep
data class CreateLotteryReq(
        @SerializedName("guild_id")
        var guildId:String,
        @SerializedName("prize_list")
        var prizeList:List<LotteryPrizeInfo>,
        @SerializedName("end_time")
        var endTime:Int,
        @SerializedName("channel_id")
        var channelId:String?
)
