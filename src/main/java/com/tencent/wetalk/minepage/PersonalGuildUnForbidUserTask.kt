package com.tencent.wetalk.minepage

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildMemberRepository

internal suspend fun personalGuildUnForbidUserTask(thiz: PersonalGuildSettingModel, userId: String, listener: PersonalGuildSettingModel.ExtendedResultListener) {
        val guildId = thiz.guildInfo.guildId
        // Passing false lifts the voice restriction that the forbid task sets with true.
        val result = GuildMemberRepository.modifyVoiceState(guildId, userId, false)
        result.onSuccess(ResultSuccessHandler(thiz, userId, listener))
        result.onFailure(ResultErrorHandler(thiz, userId, listener))
    }
