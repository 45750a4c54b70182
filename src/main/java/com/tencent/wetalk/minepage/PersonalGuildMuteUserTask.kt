package com.tencent.wetalk.minepage

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildMemberRepository

internal suspend fun personalGuildMuteUserTask(thiz: PersonalGuildSettingModel, userId: String, mute: Boolean, listener: PersonalGuildSettingModel.ExtendedResultListener) {
        val guildId = thiz.guildInfo.guildId
        // The mute flag is passed through as given, so this one task both mutes and unmutes, and
        // both callbacks receive it.
        val result = GuildMemberRepository.muteGuildMember(guildId, userId, mute)
        result.onSuccess(ActionSuccessCallback(thiz, userId, mute, listener))
        result.onFailure(ActionErrorCallback(thiz, userId, mute, listener))
    }
