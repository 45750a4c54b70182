package com.tencent.wetalk.settings

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildInfoRepository
import kotlin.coroutines.Continuation

internal class FetchSettingsCoroutine(@JvmField val model: RoomSettingModel, @JvmField val continuation: Continuation<*>) {
    suspend fun run() {
        // force is set on every call, and both handlers share this model and continuation.
        val response = GuildInfoRepository.awaitDataResponse(model.guildId, force = true)
        response.onSuccess { GuildInfoSuccessHandler(this).invoke(it) }
        response.onFailure { GuildInfoFailureHandler(this).invoke(it) }
    }
}
