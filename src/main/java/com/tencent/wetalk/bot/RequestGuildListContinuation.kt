/*
 * Requests the guilds with bot permission for the activity's bot while a loading page covers the
 * content, then passes the response to the room-list callbacks.
 */
package com.tencent.wetalk.bot

import android.view.ViewGroup
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetGuildListWithBotPermissionReq
import com.tencent.wetalk.httpservice.HttpServices

internal suspend fun AddBotToRoomActivity.requestGuildListContinuation() {
    // contentView must be a ViewGroup, or the cast throws.
    loadingPage.attachTo(contentView as ViewGroup)
    loadingPage.showLoading()
    val response = HttpServices.getWeTalkService().request(
            GetGuildListWithBotPermissionReq(
                botId = botInfo.botId
            )
        ).awaitWrapped()
    response.onSuccess(RoomListSuccessCallback(this))
    response.onFailure(RoomListErrorCallback(this))
}
