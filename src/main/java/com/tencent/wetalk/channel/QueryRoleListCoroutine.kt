/*
 * Loads the guild's role list for ChannelTalkPermissionActivity and passes the response to the
 * role-list success or failure handler. fromRefresh decides which indicator is cleared afterwards:
 * the refresh state when true, the progress view otherwise.
 */
package com.tencent.wetalk.channel

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildRoleRepository

class QueryRoleListCoroutine(@JvmField val activity: ChannelTalkPermissionActivity, private val fromRefresh: Boolean) {
    suspend fun run() {
        with(activity) {

            val guildId = guildId
            val response = GuildRoleRepository.awaitDataResponse(guildId, true)
            response.onSuccess { RoleListSuccessHandler(this@QueryRoleListCoroutine).invoke(it) }
            response.onFailure { RoleListFailureHandler(this@QueryRoleListCoroutine).invoke(it) }
            if (fromRefresh)
                setRoleListRefreshState(false)
            else
                hideProgress()
        }
    }
}
