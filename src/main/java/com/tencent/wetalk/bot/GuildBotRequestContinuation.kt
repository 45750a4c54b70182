package com.tencent.wetalk.bot

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetGuildBotListReq
import com.tencent.wetalk.httpservice.HttpServices

internal suspend fun guildBotRequestContinuation(guildId: String, botId: String) {
    val response = HttpServices.getWeTalkService().request(
        GetGuildBotListReq(
            guildId, botId
        )
    ).awaitWrapped()
    // The handler receives the same guildId that was sent; only the success path is handled.
    response.onSuccess(AddGuildBotResponseHandler(guildId))
}
