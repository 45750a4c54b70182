/*
 * Caches each guild's role list under its guild id, loads it from the network on demand, and
 * patches the cached copy in place when role-change broadcasts arrive. The listener is registered
 * when the object is first initialized. Each successful patch is published through updateCache.
 * Any change that contradicts the cached list triggers a full refetch instead.
 */
package com.tencent.wetalk.repository

import com.tencent.BroadcastCenter
import com.tencent.gpsproto.roombroadcastmanager_protos.GuildRoleInfoChange
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.ApiErrorResponse
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse
import com.tencent.wetalk.httpservice.GuildIdReq
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.RoleInfo

object GuildRoleInfoRepo : BaseRepository<GuildRoleInfo>() {

    private val roleChangeListener: BroadcastCenter.BroadcastListener = BroadcastCenter.BroadcastListener { _, data ->
        applyRoleChange(data as GuildRoleInfoChange)
    }

    init {
        BroadcastCenter.getInstance().registerListener(24, roleChangeListener)
    }

    override fun cacheKey(data: GuildRoleInfo): String = data.guildId

    override suspend fun fetchFromNetwork(key: String): ApiResponse<GuildRoleInfo> {
        return when (val resp = getWeTalkService().getGuildRoleList(GuildIdReq(key)).awaitWrapped()) {
            is ApiSuccessResponse -> {
                // The server list is copied into a new mutable list so later broadcasts can add
                // and remove roles from it.
                val roles = mutableListOf<RoleInfo>()
                roles.addAll(resp.body.dataList!!)
                ApiResponse.successResponse(GuildRoleInfo(key, roles))
            }
            is ApiErrorResponse -> ApiResponse.errorResponse(resp.error)
        }
    }

    private fun applyRoleChange(change: GuildRoleInfoChange) {
        // Changes for a guild with no loaded value are dropped, since there is nothing to patch.
        val model = getLiveData(change.guild_id)?.value ?: return
        val role = model.findRole(change.role_id)
        // Op 0 removes the role, 2 replaces its permissions and 1 adds it. A missing role for 0 or
        // 2, or an existing role for 1, causes a refetch. Other op values are ignored.
        when (change.op_type) {
            0 -> {
                if (role != null) {
                    model.roles.remove(role)
                    updateCache(model, false)
                } else {
                    fetchAsync(change.guild_id)
                }
            }
            2 -> {
                if (role != null) {
                    // This mutates the role object inside the cached model directly.
                    role.permissions = change.permissions
                    updateCache(model, false)
                } else {
                    fetchAsync(change.guild_id)
                }
            }
            1 -> {
                if (role == null) {
                    val newRolw = RoleInfo().apply {
                        guildId = change.guild_id
                        roleId = change.role_id
                        permissions = change.permissions
                    }
                    model.roles.add(newRolw)
                    updateCache(model, false)
                } else {
                    fetchAsync(change.guild_id)
                }
            }
        }
    }
}
