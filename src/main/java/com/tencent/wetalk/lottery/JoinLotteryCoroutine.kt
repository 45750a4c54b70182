/*
 * Sends a join request for one lottery in the repository's guild. It attaches a success handler
 * and a failure handler to the wrapped result, and each handler is built around this object so it
 * can reach the listener.
 */
package com.tencent.wetalk.lottery

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.JoinLotteryReq

class JoinLotteryCoroutine(
    private val repository: LotteryRepository,
    private val lotteryId: String,
    val listener: LotteryRepository.LotteryActionListener
) {

    suspend fun run() {
        // The guild id is read from the repository through the companion helper at call time. It
        // is not stored in this object.
        HttpServices.weTalkService.joinLottery(
            JoinLotteryReq(lotteryId, LotteryRepository.getGuildId(repository))
        ).awaitWrapped().also {
            it.onSuccess(LotteryActionResponseHandler(this))
            it.onFailure(LotteryActionResultHandler(this))
        }
    }
}
