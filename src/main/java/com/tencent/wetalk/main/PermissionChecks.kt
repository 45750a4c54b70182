/*
 * Tests a permission's mask against flags, within the low 32 bits only.
 */
package com.tencent.wetalk.main

object PermissionChecks {

    fun hasPermission(flags: Long, permission: UserPermission): Boolean {
        return FlagUtils.hasFlags(flags, permission.mask)
    }


}
