/*
 * Passes the page start and count straight to fetchBotList; it serves as the async bot-list task.
 */
package com.tencent.wetalk.bot

internal suspend fun BotDiscoveryModel.botListDeferredContinuation(start: Int, count: Int) = fetchBotList(start, count)
