/*
 * Sends the talk-permission choice and allowed roles held by ChannelTalkPermissionActivity to
 * ChannelRepository. The response goes to the success or failure handler, which receives this
 * object to reach the activity. A progress view is shown before the request and hidden after the
 * handlers.
 */
package com.tencent.wetalk.channel

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.ChannelRepository

internal class CommitTalkPermissionCoroutine(@JvmField val activity: ChannelTalkPermissionActivity) {
    suspend fun run() {
        with(activity) {

            showProgress()
            val guildId = guildId
            val channelId = channelId
            val newTalkPermission = newTalkPermission
            // Sends a copy of the activity's role list rather than the list itself.
            val roles = newCanTalkRoleList.toMutableList()
            val response = ChannelRepository.setTalkPermission(guildId, channelId, newTalkPermission, roles)
            response.onSuccess { SetTalkPermissionSuccess(this@CommitTalkPermissionCoroutine).invoke(it) }
            response.onFailure { PermissionSetFailHandler(this@CommitTalkPermissionCoroutine).invoke(it) }
            hideProgress()
        }
    }
}
