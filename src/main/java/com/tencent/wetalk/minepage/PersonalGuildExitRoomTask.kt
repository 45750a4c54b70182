package com.tencent.wetalk.minepage

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildInfoRepository

internal suspend fun personalGuildExitRoomTask(thiz: PersonalGuildSettingModel, listener: PersonalGuildSettingModel.ResultListener) {
        val guildId = thiz.guildInfo.guildId
        // Suspends until the leave request finishes; the outcome reaches the listener only through
        // the two callbacks below.
        val result = GuildInfoRepository.leaveGuild(guildId)
        result.onSuccess(UpdateSuccessCallback(thiz, listener))
        result.onFailure(UpdateErrorCallback(thiz, listener))
    }
