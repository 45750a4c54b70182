package com.tencent.wetalk.minepage

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildMemberRepository

internal suspend fun personalGuildForbidUserTask(thiz: PersonalGuildSettingModel, userId: String, listener: PersonalGuildSettingModel.ExtendedResultListener) {
        val guildId = thiz.guildInfo.guildId
        // Passing true forbids the member's voice; the un-forbid task sends false to this same
        // call.
        val result = GuildMemberRepository.modifyVoiceState(guildId, userId, true)
        result.onSuccess(ModifySuccessCallback(thiz, userId, listener))
        result.onFailure(ModifyErrorCallback(thiz, userId, listener))
    }
