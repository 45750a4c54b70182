/*
 * Fetches one page of guild members with their permissions, using the model's guild id, startIndex
 * and count. The awaited result goes to OwnerFilteredResponseHandler on success or to
 * MemberListResultListener on failure. Each handler is given this object, whose model, filterOwner
 * and listener are public fields on the JVM. filterOwner is not part of the request itself.
 */
package com.tencent.wetalk.settings.role

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.QueryGuildMemberReq

internal class RequestRoomMembersCoroutine(@JvmField val model: RoleMembersModel, private val startIndex: Int, private val count: Int,
                                           @JvmField val filterOwner: Boolean?, @JvmField val listener: RoleMembersModel.PermissionMemberListListener) {
    suspend fun run() {

        HttpServices.getWeTalkService()
                .queryGuildMemberWithPermission(QueryGuildMemberReq(model.guildInfo.guildId, startIndex, count))
                .awaitWrapped().run {
            onSuccess { OwnerFilteredResponseHandler(this@RequestRoomMembersCoroutine).invoke(it) }
            onFailure { MemberListResultListener(this@RequestRoomMembersCoroutine).invoke(it) }
        }
    }
}
