/*
 * Removes the activity's bot from its current guild while a progress indicator shows.
 */
package com.tencent.wetalk.bot

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess

internal suspend fun BotInfoActivity.removeGuildBotContinuation() {
    showProgress()
    val response = BotInfoRepository
        .removeBotFromGuild(botInfo.botId, getGuildId()!!)
    response.onSuccess(RemoveBotSuccessCallback(this))
    response.onFailure(AddBotFailureCallback(this))
    hideProgress()
}
