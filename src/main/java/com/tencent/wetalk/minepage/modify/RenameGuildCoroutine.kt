package com.tencent.wetalk.minepage.modify

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildInfoRepository

internal suspend fun ModifyRoomNameActivity.renameGuild(
    newGuildName: String
) {
    val guildInfo = guildInfo
    val deferred = GuildInfoRepository.updateGuildDescription(guildInfo, newGuildName)

    deferred.onSuccess(GuildNameSuccessHandler(this))
    deferred.onFailure(RequestErrorToastHandler(this))

    // Runs only after both handlers are attached, so progress is hidden whatever the outcome.
    hideProgress()
}
