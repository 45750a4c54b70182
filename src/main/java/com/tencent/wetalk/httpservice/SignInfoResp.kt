/*
 * Gson response model that adds streak, score, total-day and status fields to the BaseResp it
 * extends.
 */
package com.tencent.wetalk.httpservice

import com.tencent.wetalk.core.httpservice.BaseResp
import com.google.gson.annotations.SerializedName

/**
 * Any field missing from the JSON keeps its initializer: 0 for the three counters and -1 for
 * status.
 */
class SignInfoResp: BaseResp() {

    /**
     * 连续签到天数
     */
    @SerializedName("continue_days")
    var continueDays: Int = 0

    /**
     * 用户当前的积分
     */
    @SerializedName("score")
    var score: Int = 0

    /**
     * 累计天数
     */
    @SerializedName("total_days")
    var totalDays: Int = 0

    /**
     * 签到状态
     */
    @SerializedName("status")
    var status: Int = -1

    companion object {
    }
}
