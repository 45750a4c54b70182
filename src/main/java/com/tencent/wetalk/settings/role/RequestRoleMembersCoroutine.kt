/*
 * Fetches one page of a role's members. It builds GetRoleMemberReq from the model's guild id and
 * role id plus startIndex and count, awaits the HTTP call, and then hands the result to
 * RoleMemberListSuccessCallback on success or to RoleMemberListResultCallback on failure. Both
 * handlers are built with this object, so they have access to its public listener field.
 */
package com.tencent.wetalk.settings.role

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetRoleMemberReq
import com.tencent.wetalk.httpservice.HttpServices

internal class RequestRoleMembersCoroutine(private val model: RoleMembersModel, private val startIndex: Int, private val count: Int, @JvmField val listener: RoleMembersModel.GetRoleMemberCallback) {
    suspend fun run() {

        val req = GetRoleMemberReq(model.guildInfo.guildId, model.roleId, startIndex, count)

        HttpServices.getWeTalkService().getRoleMember(req).awaitWrapped().run {
            onSuccess { RoleMemberListSuccessCallback(this@RequestRoleMembersCoroutine).invoke(it) }
            onFailure { RoleMemberListResultCallback(this@RequestRoleMembersCoroutine).invoke(it) }
        }
    }
}
