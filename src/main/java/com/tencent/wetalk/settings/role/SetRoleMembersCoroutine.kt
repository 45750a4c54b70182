/*
 * Sends an already prepared BtSetMembersRoleReq and awaits the result. It passes the result to
 * SetRoleMemberResultCallback on success or to SetRoleMemberErrorCallback on failure. Both
 * callbacks are built with this object, whose listener is a public field on the JVM.
 */
package com.tencent.wetalk.settings.role

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.BtSetMembersRoleReq
import com.tencent.wetalk.httpservice.HttpServices

internal class SetRoleMembersCoroutine(private val req: BtSetMembersRoleReq, @JvmField val listener: RoleMembersModel.SetRoleMemberCallback) {
    suspend fun run() {

        HttpServices.getWeTalkService().btSetMembersRole(req).awaitWrapped().run {
            onSuccess { SetRoleMemberResultCallback(this@SetRoleMembersCoroutine).invoke(it) }
            onFailure { SetRoleMemberErrorCallback(this@SetRoleMembersCoroutine).invoke(it) }
        }
    }
}
