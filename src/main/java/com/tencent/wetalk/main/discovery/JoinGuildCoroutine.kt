/*
 * Asks the repository to join a guild and routes the response to success and failure callbacks
 * built around this object. It then dismisses the adapter's dialog in either case.
 */
package com.tencent.wetalk.main.discovery

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildInfoRepository

internal class JoinGuildCoroutine(private val adapter: RecommendGuildAdapter, private val guildId: String) {

    suspend operator fun invoke() {
        val response = GuildInfoRepository.joinGuild(guildId)
        response.onSuccess(JoinRoomSuccessCallback(this))
        response.onFailure(JoinRoomFailureCallback(this))
        RecommendGuildAdapter.getDialog(adapter).dismiss()
    }
}
