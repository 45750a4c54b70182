package com.tencent.wetalk.channel

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildRoleRepository

suspend fun ChannelTalkPermissionActivity.queryRoleList(fromRefresh: Boolean) {
    val guildId = guildId
    val response = GuildRoleRepository.awaitDataResponse(guildId, true)
    response.onSuccess(RoleListSuccessHandler(this))
    response.onFailure(RoleListFailureHandler(this))
    // A refresh call clears the refresh state; other calls hide the progress view.
    if (fromRefresh)
        setRoleListRefreshState(false)
    else
        hideProgress()
}
