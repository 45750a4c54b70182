/*
 * Requests one page of winners for a single prize of a lottery in the repository's guild. The page
 * starts at startPosition and holds up to count entries. The wrapped result goes to response and
 * result handlers that keep this object, so they can reach the listener.
 */
package com.tencent.wetalk.lottery

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetLotteryUserWinListReq
import com.tencent.wetalk.httpservice.HttpServices

class UserWinListCoroutine(
    private val repository: LotteryRepository,
    private val lotteryId: String,
    private val prizeId: String,
    private val startPosition: Int,
    private val count: Int,
    val listener: LotteryRepository.LotteryPrizeListListener
) {

    suspend fun run() {
        // The arguments are positional: guild id, lottery id, prize id, start position, count.
        // Swapping the two string ids or the two ints would still compile.
        val req = GetLotteryUserWinListReq(
            LotteryRepository.getGuildId(repository),
            lotteryId,
            prizeId,
            startPosition,
            count
        )
        HttpServices.weTalkService.getUserWinList(req).awaitWrapped().also {
            it.onSuccess(LotteryPrizeResponseHandler(this))
            it.onFailure(LotteryPrizeResultHandler(this))
        }
    }
}
