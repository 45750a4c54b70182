/*
 * Suspends while fetching a page of the guild's lotteries from startPosition with count entries
 * requested, then passes the awaited result to success and failure handlers sharing the same
 * optional listener.
 */
package com.tencent.wetalk.lottery

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetGuildLotteryListReq
import com.tencent.wetalk.httpservice.HttpServices

internal suspend fun LotteryRepository.guildLotteryListContinuation(startPosition: Int, count: Int, listener: LotteryRepository.LotteryListListener?) {
    val task = HttpServices.wetalk.getGuildLotteryList(GetGuildLotteryListReq(LotteryRepository.getGuildId(this), startPosition, count)).awaitWrapped()
    task.onSuccess(LotteryListResponseHandler(listener))
    task.onFailure(LotteryListResultHandler(listener))
}
