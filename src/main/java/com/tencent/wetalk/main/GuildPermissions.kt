@file:JvmName("GuildPermissionKt")

package com.tencent.wetalk.main

/**
 * The permission checks as the callers name them: a member's permission flags against one guild or
 * user permission.
 */
fun hasPermission(flags: Long, permission: GuildPermission): Boolean = PermissionChecksKt.hasPermission(flags, permission)

fun hasPermission(flags: Long, permission: UserPermission): Boolean = PermissionChecks.hasPermission(flags, permission)
