package com.tencent.wetalk.bot

import com.tencent.wetalk.core.coroutines.asyncLifecycle
import kotlinx.coroutines.coroutineScope

internal suspend fun BotDiscoveryModel.requestBotListContinuation(start: Int, count: Int, guildId: String?) = coroutineScope {
    val requestBotList = asyncLifecycle(lifeOwner) { botListDeferredContinuation(start, count) }
    // The guild's own bots are only loaded for the first page of a known guild
    val guildBotList = if (start <= 0 && !guildId.isNullOrEmpty())
        asyncLifecycle(lifeOwner) { fetchGuildBots(guildId) }
    else null
    // Both requests run at once; the bot list is awaited first, and a null result throws.
    val botListResponse = requestBotList.await()!!
    val guildBotListResponse = guildBotList?.await()
    return@coroutineScope Pair(botListResponse, guildBotListResponse)
}
