/*
 * Loads the current user's guild member record for the fragment's guild, then passes a success to
 * ChannelOwnerCallback or a failure to ChannelMemberCallback, each built around this lambda.
 */
package com.tencent.wetalk.main.chat

import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildMemberRepository

internal class AddVoiceViewLambda(val fragment: ChannelChatFragment) {
    suspend fun execute() {
        val response = GuildMemberRepository
            .awaitDataResponse(
                GuildMemberRepository.makeKey(fragment.peekGuildInfo().guildId, getUserId() ?: ""),
                true
            )
        response.onSuccess { ChannelOwnerCallback(this).invoke(it) }
        response.onFailure { ChannelMemberCallback(this).invoke(it) }
    }
}
