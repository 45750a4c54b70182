/*
 * A coroutine body that sets one member's voice state to forbidden in the settings model's guild
 * by calling modifyVoiceState with true, then routes the result to callbacks built from this task.
 */
package com.tencent.wetalk.minepage

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildMemberRepository
import kotlinx.coroutines.CoroutineScope

internal class PersonalGuildForbidUserTask(@JvmField val thiz: PersonalGuildSettingModel, @JvmField val userId: String, @JvmField val listener: PersonalGuildSettingModel.ExtendedResultListener) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val guildId = PersonalGuildSettingModel.getGuildInfo(thiz).guildId
        // The guild id is read when the coroutine runs, not when the task is created, so it
        // reflects the model's guild at that moment.
        val result = GuildMemberRepository.modifyVoiceState(guildId, userId, true)
        result.onSuccess(ModifySuccessCallback(this))
        result.onFailure(ModifyErrorCallback(this))
    }
}
