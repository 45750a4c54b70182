/*
 * A coroutine body that lifts a member's forbidden voice state in the settings model's guild by
 * calling modifyVoiceState with false. It then notifies the listener directly: onSuccess on
 * success, or onError with the response error converted to a BaseError.
 */
package com.tencent.wetalk.minepage

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.repository.GuildMemberRepository
import kotlinx.coroutines.CoroutineScope

internal class PersonalGuildUnForbidUserTask(@JvmField val thiz: PersonalGuildSettingModel, @JvmField val userId: String, @JvmField val listener: PersonalGuildSettingModel.ExtendedResultListener) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val guildId = PersonalGuildSettingModel.getGuildInfo(thiz).guildId
        val result = GuildMemberRepository.modifyVoiceState(guildId, userId, false)
        result.onSuccess { listener.onSuccess() }
        result.onFailure { listener.onError(it.error.toBaseError()) }
    }
}
