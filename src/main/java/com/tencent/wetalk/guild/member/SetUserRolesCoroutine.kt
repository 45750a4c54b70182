/*
 * Sends the chosen role ids for the activity's guild and user, then passes the outcome to
 * SetRoleSuccessCallback or SetRoleErrorCallback on the main thread.
 */
package com.tencent.wetalk.guild.member

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.SetUserRolesReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class SetUserRolesCoroutine(@JvmField val activity: RoomMemberManageRoleActivity) {
    /**
     * Launched in GlobalScope, so the request is not cancelled with the activity; the returned Job
     * is the only handle for cancelling it.
     */
    fun run(roleIdList: List<String>) = GlobalScope.launch(Dispatchers.Main) {
        val body = SetUserRolesReq(activity.guildId, activity.userId, roleIdList)
        val result = HttpServices.getWeTalkService().setUserRoles(body).awaitWrapped()
        result.onSuccess { SetRoleSuccessCallback(this@SetUserRolesCoroutine).invoke(it) }
        result.onFailure { SetRoleErrorCallback(this@SetUserRolesCoroutine).invoke(it) }
    }
}
