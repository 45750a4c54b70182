/*
 * Adds the activity's bot to a guild and routes the response to a success callback or a dialog
 * callback.
 */
package com.tencent.wetalk.bot

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess

internal suspend fun BotInfoActivity.addCommonBotContinuation(guildId: String) {
    showProgress()
    val response = BotInfoRepository.addBotToGuild(botInfo, guildId)
    response.onSuccess(AddBotResultSuccessCallback(this, guildId))
    response.onFailure(BotInfoDialogCallback(this))
    // Runs only after both callbacks have been given the response.
    hideProgress()
}
