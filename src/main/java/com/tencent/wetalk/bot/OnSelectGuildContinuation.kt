/*
 * Adds the activity's bot to the chosen guild while a progress indicator shows.
 */
package com.tencent.wetalk.bot

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.GuildInfo

internal suspend fun AddBotToRoomActivity.onSelectGuildContinuation(guildInfo: GuildInfo) {
    showProgress()
    val response = BotInfoRepository.addBotToGuild(botInfo, guildInfo.guildId)
    // The success callback gets the whole GuildInfo, while only its id goes to the repository.
    response.onSuccess(AddBotToRoomSuccessCallback(this, guildInfo))
    response.onFailure(AddBotToRoomErrorCallback(this))
    hideProgress()
}
