/*
 * A coroutine body that mutes or unmutes one guild member, depending on mute, through
 * muteGuildMember for the guild held by the settings model, then passes the outcome to success and
 * error callbacks constructed with this task.
 */
package com.tencent.wetalk.minepage

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildMemberRepository
import kotlinx.coroutines.CoroutineScope

internal class PersonalGuildMuteUserTask(@JvmField val thiz: PersonalGuildSettingModel, @JvmField val userId: String, @JvmField val mute: Boolean, @JvmField val listener: PersonalGuildSettingModel.ExtendedResultListener) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val guildId = PersonalGuildSettingModel.getGuildInfo(thiz).guildId
        val result = GuildMemberRepository.muteGuildMember(guildId, userId, mute)
        // Unlike the forbid tasks, the flag comes from the caller, so this one class covers both
        // directions.
        result.onSuccess(ActionSuccessCallback(this))
        result.onFailure(ActionErrorCallback(this))
    }
}
