/*
 * Suspends while sending a create-lottery request built from the repository's guild id, the
 * prizes, the end time and an optional channel, then gives the awaited result to a success handler
 * and a failure handler.
 */
package com.tencent.wetalk.lottery

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.CreateLotteryReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo

internal suspend fun LotteryRepository.createLotteryContinuation(prizeList: List<LotteryPrizeInfo>, endTime: Int,
                                                            channelId: String?, listener: LotteryRepository.CreateLotteryListener?) {
    val task = HttpServices.wetalk.createLottery(CreateLotteryReq(
            LotteryRepository.getGuildId(this), prizeList, endTime, channelId)).awaitWrapped()
    // Both handlers are registered on the same awaited result and receive the same listener, which
    // may be null.
    task.onSuccess(CreateLotteryResponseHandler(listener))
    task.onFailure(CreateLotteryResultHandler(listener))
}
