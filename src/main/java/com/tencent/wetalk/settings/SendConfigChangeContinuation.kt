/*
 * Changes a guild's join mode for a RoomPrivacyFragment: invokeSuspend sends newJoinType through
 * GuildInfoRepository.updateGuildMode and reports success or failure back through
 * updateModifyResult.
 */
package com.tencent.wetalk.settings

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildInfoRepository

private class SendConfigChangeContinuation(
    val fragment: RoomPrivacyFragment,
    val newJoinType: Int
) {
    suspend fun invokeSuspend() {
        fragment.guildInfo.apply {
            GuildInfoRepository.updateGuildMode(this, newJoinType)
                .onSuccess {
                    // Passes guildInfo.joinMode as read after the call, not newJoinType.
                    fragment.updateModifyResult(joinMode, true)
                }.onFailure {
                    fragment.updateModifyResult(joinMode, false)
                }
        }
    }
}
