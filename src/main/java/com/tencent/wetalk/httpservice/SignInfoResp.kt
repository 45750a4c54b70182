package com.tencent.wetalk.httpservice

import com.tencent.wetalk.core.httpservice.BaseResp
import unnamed.ug

/**
 * Extends BaseResp; status starts at -1, while the counters start at 0.
 */
class SignInfoResp: BaseResp() {

    /**
     * 连续签到天数
     */
    @ug("continue_days")
    var continueDays: Int = 0

    /**
     * 用户当前的积分
     */
    @ug("score")
    var score: Int = 0

    /**
     * 累计天数
     */
    @ug("total_days")
    var totalDays: Int = 0

    /**
     * 签到状态
     */
    @ug("status")
    var status: Int = -1

    companion object {
    }
}
