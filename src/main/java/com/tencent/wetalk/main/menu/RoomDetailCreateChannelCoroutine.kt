/*
 * Loads the current user's member record in the controller's guild as the step before creating a
 * channel.
 */
package com.tencent.wetalk.main.menu

import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildMemberRepository

suspend fun RoomDetailController.createChannelCoroutineFunc() {
    // The lookup key combines the guild id and the signed-in user's id. The success and failure
    // callbacks both get this controller.
    val response = GuildMemberRepository.loadMember(
        GuildMemberRepository.makeKey(guildInfo.guildId, getUserId()), true)
    response.onSuccess(CreateChannelMemberSuccessCallback(this))
    response.onFailure(CreateChannelMemberFailCallback(this))
}
