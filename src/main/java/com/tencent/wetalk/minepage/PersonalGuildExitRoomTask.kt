/*
 * A coroutine body that asks GuildInfoRepository to leave the guild held by the given
 * PersonalGuildSettingModel, then hands the result to separate success and failure callbacks.
 */
package com.tencent.wetalk.minepage

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildInfoRepository
import kotlinx.coroutines.CoroutineScope

internal class PersonalGuildExitRoomTask(@JvmField val thiz: PersonalGuildSettingModel, @JvmField val listener: PersonalGuildSettingModel.ResultListener) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val guildId = PersonalGuildSettingModel.getGuildInfo(thiz).guildId
        val result = GuildInfoRepository.leaveGuild(guildId)
        // Both handlers are registered on the same result; the outcome decides which one runs, and
        // each is constructed with this task.
        result.onSuccess(UpdateSuccessCallback(this))
        result.onFailure(UpdateErrorCallback(this))
    }
}
