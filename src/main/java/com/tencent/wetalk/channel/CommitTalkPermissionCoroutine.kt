package com.tencent.wetalk.channel

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.ChannelRepository

internal suspend fun ChannelTalkPermissionActivity.commitTalkPermission() {
    showProgress()
    val guildId = guildId
    val channelId = channelId
    val newTalkPermission = newTalkPermission
    // The selected roles are copied so edits during the call don't change the request.
    val roles = newCanTalkRoleList.toList()
    val response = ChannelRepository.setTalkPermission(guildId, channelId, newTalkPermission, roles)
    response.onSuccess(SetTalkPermissionSuccess(this))
    response.onFailure(PermissionSetFailHandler(this))
    // This runs after the handlers, whichever outcome occurred.
    hideProgress()
}
