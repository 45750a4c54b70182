/*
 * Joins the room's guild by id and hands the response to success and failure callbacks. Both
 * fields are JvmField so those callbacks can read them. Progress is hidden afterwards.
 */
package com.tencent.wetalk.main.discovery

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildInfoRepo

internal class JoinRoomCoroutine (@JvmField val activity: RoomDetailActivity, @JvmField val roomId: String) {

    suspend operator fun invoke() {
        val response = GuildInfoRepo.joinGuild(roomId)
        response.onSuccess(JoinRoomSuccessCallback2(this))
        response.onFailure(JoinRoomFailCallback(this))
        activity.hideProgress()
    }
}
