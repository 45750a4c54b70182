/*
 * Polls page 0 every 30 seconds until the coroutine is cancelled, and skips a round whenever
 * paused is set.
 */
package com.tencent.wetalk.main.voice.channelmember

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse
import kotlinx.coroutines.delay

internal suspend fun VoiceChannelMemberViewModel.StartRefreshCoroutine() {
    while (true) {
        delay(30_000)
        if (!paused) {
            val response = requestPage(0).awaitWrapped()
            // Only a success updates members. Errors are dropped, so the next tick simply tries
            // again.
            when(response) {
                is ApiSuccessResponse -> {
                    updateMembers(response.body, false)
                }
                else -> Unit
            }
        }
    }
}
