package com.tencent.wetalk.lottery

/**
 * @suppress 抽奖创建成功消息
 * */
data class CreateLotterySuccessEvent(val lotteryId: String)
