package com.tencent.wetalk.repository

import com.tencent.gpsproto.roombroadcastmanager_protos.MemberRoleChange
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.GuildMemberInfo

/**
 * Loads the roles of the notified guild and hands the result to the success or failure callback.
 */
internal suspend fun memberRoleChangeCoroutine(
    notify: MemberRoleChange,
    cached: GuildMemberInfo?,
    roleIdList: MutableList<Long>,
    key: String
) {
    // Roles are looked up by the notified guild_id.
    val response = GuildRoleRepository.awaitDataResponse(notify.guild_id)
    // Both callbacks get the same notify, cached member, role list and key.
    response.onSuccess(RolesLoadedCallback(notify, cached, roleIdList, key))
    response.onFailure(RoleLoadFailureCallback(notify, cached, roleIdList, key))
}
