/*
 * Fetches the current user's member record in the owner's guild and routes success to
 * PlacardEditCallback and failure to GuildMemberErrorHandler; getUserId() must not be null, or the
 * call throws.
 */
package com.tencent.wetalk.main.menu

import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildMemberRepository

internal class OpenChangeNickNameCoroutine(
    @JvmField val owner: RoomDetailController
) {
    suspend fun openChangeNickName() {
        val member = GuildMemberRepository.awaitDataResponse(GuildMemberRepository.makeKey(owner.guildInfo.guildId, getUserId()!!), true)
        member.onSuccess(PlacardEditCallback(this))
        member.onFailure(GuildMemberErrorHandler(this))
    }
}
