package com.tencent.wetalk.settings.role

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildRoleRepository

/**
 * Loads the guild's roles for the role list; the handlers update the fragment.
 */
internal class QueryRoleListCoroutine(@JvmField val fragment: GuildRoleFragment, private val guildId: String) {
    suspend fun run() {
        GuildRoleRepository.awaitDataResponse(guildId).run {
            onSuccess { RoleListLoadHandler(this@QueryRoleListCoroutine).invoke(it) }
            onFailure { RoleListErrorCallback(this@QueryRoleListCoroutine).invoke(it) }
        }
    }
}
