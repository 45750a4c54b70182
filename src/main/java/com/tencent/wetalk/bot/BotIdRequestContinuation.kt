/*
 * Fetches one bot's info through the batch endpoint by sending a one-element id list.
 */
package com.tencent.wetalk.bot

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.BatchGetBotInfoReq
import com.tencent.wetalk.httpservice.HttpServices
import kotlin.collections.listOf

internal suspend fun botIdRequestContinuation(botId: String) {
    val response = HttpServices.getWeTalkService().getBotInfo(
            BatchGetBotInfoReq(listOf(botId))
        ).awaitWrapped()
    // Only a successful response is handled, and failures get no callback here.
    response.onSuccess(FirstBotInfoHandler.INSTANCE)
}
