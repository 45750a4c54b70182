/*
 * Gson-mapped body of a lottery chat message: icon, id, optional prize list, a state code compared
 * against the constants below, and an end time.
 */
package com.tencent.wetalk.main.chat.lottery

import android.support.annotation.Keep

import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo
import com.tencent.wetalk.main.chat.BaseMessagePayload

import com.google.gson.annotations.SerializedName

@Keep
class LotteryMessagePayload : BaseMessagePayload() {
    @SerializedName("lottery_id")
    var lotteryId: String = ""
    @SerializedName("lottery_icon")
    var lotteryIcon: String = ""
    @SerializedName("prize_list")
    var prizeList: List<LotteryPrizeInfo>? = null
    @SerializedName("lottery_state")
    var lotteryState: Int = 0
    /**
     * Seconds, not milliseconds: the view holder multiplies it by 1000 before formatting.
     */
    @SerializedName("end_time")
    var endTime: Int = 0

    companion object {
        const val STATE_CRAETE = 0
        const val STATE_OPEN = 1
    }
}
