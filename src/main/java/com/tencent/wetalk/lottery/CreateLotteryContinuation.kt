package com.tencent.wetalk.lottery

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.CreateLotteryReq
import com.tencent.wetalk.httpservice.HttpServices

/**
 * Suspends until the create request for this model's guild completes, then hands the result to the
 * success or failure handler, passing listener on even if null.
 */
internal suspend fun LotteryModel.createLotteryContinuation(prizeList: List<PrizeInfo>, endTime: Int,
                                                            channelId: String, listener: LotteryModel.CreateLotteryListener?) {
    val task = HttpServices.wetalk.createLottery(CreateLotteryReq(
            guildId, prizeList, endTime, channelId)).awaitWrapped()
    task.onSuccess(CreateLotteryResponseHandler(this, listener))
    task.onFailure(CreateLotteryResultHandler(this, listener))
}
