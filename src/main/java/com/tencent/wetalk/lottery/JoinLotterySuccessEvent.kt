package com.tencent.wetalk.lottery

/**
 * @suppress 参与抽奖成功消息
 * */
data class JoinLotterySuccessEvent(val lotteryId: String)
