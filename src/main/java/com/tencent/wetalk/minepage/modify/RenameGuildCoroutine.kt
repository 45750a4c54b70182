/*
 * Renames a guild as a suspend lambda. It sends the activity's current guildInfo and the new name
 * through GuildInfoRepository, then hands the result to a success handler or to a toast-showing
 * error handler.
 */
package com.tencent.wetalk.minepage.modify

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildInfoRepository
import kotlinx.coroutines.CoroutineScope

internal class RenameGuildCoroutine(
    @JvmField val activity: ModifyRoomNameActivity, @JvmField val newGuildName: String
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val guildInfo = activity.guildInfo
    val deferred = GuildInfoRepository.updateGuildName(guildInfo, newGuildName)

    deferred.onSuccess(GuildNameSuccessHandler(this))
    deferred.onFailure(RequestErrorToastHandler(this))

    // This is reached after both handlers are registered, so progress is hidden whichever outcome
    // occurred.
    activity.hideProgress()
    }
}
