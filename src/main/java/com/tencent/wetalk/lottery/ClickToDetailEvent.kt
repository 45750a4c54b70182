/*
 * Immutable event value that wraps one LotteryInfo and is compared and copied by value as a data
 * class.
 */
package com.tencent.wetalk.lottery

import com.tencent.wetalk.httpservice.model.LotteryInfo

data class ClickToDetailEvent(val lotteryInfo: LotteryInfo)
