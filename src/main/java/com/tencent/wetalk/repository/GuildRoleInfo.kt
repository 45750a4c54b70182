/*
 * Holds one guild's role list, which can be edited in place, and combines the permission bits of a
 * member's roles with OR. If none of the roles match, the result is 0.
 */
package com.tencent.wetalk.repository

import com.tencent.wetalk.httpservice.model.RoleInfo

data class GuildRoleInfo(val guildId: String, val roles: MutableList<RoleInfo>) {
    fun findRole(roleId: String): RoleInfo? = roles.find { it.roleId == roleId }
    fun filterRoles(roleId: List<String>): List<RoleInfo> = roles.filter { roleId.contains(it.roleId) }
    fun computePermissions(roleId: List<String>): Long = filterRoles(roleId).fold(0L) { acc, role -> acc or role.permissions }
}
