/*
 * Caches each guild's role list, fetched by guild id, and keeps it current from role-change
 * broadcasts on message 24. A change that fits the cached state edits the cached list or role in
 * place and republishes the same instance through updateCache. When a change does not fit the
 * cached state, for example adding a role that already exists, a full refetch is queued instead.
 */
package com.tencent.wetalk.repository

import com.tencent.BroadcastCenter
import com.tencent.gpsproto.roombroadcastmanager_protos.GuildRoleInfoChange
import com.tencent.wetalk.core.httpservice.ApiErrorResponse
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.httpservice.GuildIdReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.RoleInfo

object GuildRoleRepository : CachedRepository<GuildRoleInfo>() {
    /**
     * The payload is cast without a check, so data on this message must be a GuildRoleInfoChange.
     */
    private val roleChangeListener: BroadcastCenter.BroadcastListener = BroadcastCenter.BroadcastListener { _, data ->
        applyRoleInfoChange(data as GuildRoleInfoChange)
    }

    init {
        roleChangeListener.also {
            // Registration happens on the object's first access, and changes that arrive before
            // then are not seen.
            BroadcastCenter.getInstance().registerListener(24, it)
        }
    }

    override fun keyOf(data: GuildRoleInfo): String = data.guildId

    override suspend fun fetchRemote(key: String): ApiResponse<GuildRoleInfo> {
        val req = GuildIdReq(key)
        return HttpServices.weTalkService.getGuildRoleInfo(req).awaitWrapped().let {
            when(it) {
                is ApiSuccessResponse -> {
                    // The roles are copied into a mutable list so later change notifications can
                    // edit them in place.
                    ApiResponse.successResponse(GuildRoleInfo(key, it.body.dataList!!.toMutableList()))
                }
                is ApiErrorResponse -> {
                    // The error is re-wrapped only to change the response's type parameter.
                    ApiResponse.errorResponse(it.error)
                }
            }
        }
    }

    private fun applyRoleInfoChange(notify: GuildRoleInfoChange) {
        val key = notify.guild_id
        // Changes for guilds with no cached value are ignored rather than fetched.
        val oldGuildRoleInfo = findLiveData(key)?.value ?: return
        val oldRole = oldGuildRoleInfo.findRole(notify.role_id)
        // op_type: 1 = add role, 0 = delete role, 2 = update permissions
        when(notify.op_type) {
            1 -> {
                if (oldRole == null) {
                    val roleInfo = RoleInfo()
                    roleInfo.guildId = notify.guild_id
                    roleInfo.roleId = notify.role_id
                    roleInfo.permissions = notify.permissions
                    oldGuildRoleInfo.roles.add(roleInfo)
                    // The same instance is passed back, so updateCache re-sets it and observers
                    // see the added role.
                    updateCache(oldGuildRoleInfo, false)
                } else {
                    // An add for a role already present means the cache has diverged, so the whole
                    // list is refetched.
                    fetchAsync(key)
                }
            }
            0 -> {
                if (oldRole != null) {
                    oldGuildRoleInfo.roles.remove(oldRole)
                    updateCache(oldGuildRoleInfo, false)
                } else {
                    // A delete for an unknown role also triggers a full refetch.
                    fetchAsync(key)
                }
            }
            2 -> {
                if (oldRole != null) {
                    // The permissions change on the cached RoleInfo object itself, with no copy.
                    oldRole.permissions = notify.permissions
                    updateCache(oldGuildRoleInfo, false)
                } else {
                    fetchAsync(key)
                }
            }
            else -> {
                // do nothing
            }
        }

    }

}
