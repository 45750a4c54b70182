package com.tencent.wetalk.settings

import com.tencent.wetalk.repository.GuildInfoRepository
import kotlin.coroutines.Continuation

private suspend fun RoomSettingModel.fetchSettings(continuation: Continuation<*>) {
    // forceUpdate is set on every call, and both handlers share this model and continuation.
    val response = GuildInfoRepository.awaitDataResponse(guildId, forceUpdate = true)
    response.onSuccess(GuildInfoSuccessHandler(this, continuation))
    response.onFailure(GuildInfoFailureHandler(this, continuation))
}
