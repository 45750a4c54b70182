/*
 * Removes a bot from a guild and reports the outcome to the listener through success and error
 * callbacks.
 */
package com.tencent.wetalk.bot

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess

internal suspend fun removeBotContinuation(botId: String, guildId: String, listener: BotDiscoveryModel.BotActionListener) {
    val response = BotInfoRepository.removeBotFromGuild(botId, guildId)
    response.onSuccess(BotSuccessCallback(listener))
    response.onFailure(BotErrorCallback(listener))
}
