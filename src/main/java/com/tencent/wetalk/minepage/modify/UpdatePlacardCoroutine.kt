/*
 * Saves a guild placard as a suspend lambda. It sends the activity's guildId, the current user id
 * and the new text through GuildMemberRepository, then routes the outcome to the placard success
 * or error handler.
 */
package com.tencent.wetalk.minepage.modify

import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildMemberRepository
import kotlinx.coroutines.CoroutineScope

internal class UpdatePlacardCoroutine(
    @JvmField val activity: ModifyRoomPlacardActivity, @JvmField val newPlacard: String
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val guildId = activity.guildId
    // A null user id makes the !! throw before any request is sent, and hideProgress below is then
    // never reached.
    val userId = getUserId()!!
    val deferred = GuildMemberRepository.modifyPlacard(guildId, userId, newPlacard)

    deferred.onSuccess(PlacardSaveSuccessHandler(this))
    deferred.onFailure(PlacardSaveErrorHandler(this))

    activity.hideProgress()
    }
}
