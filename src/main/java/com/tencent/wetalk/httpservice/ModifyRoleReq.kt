package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

/**
 * All fields are required here. permissions is a Long, not an Int.
 */
@Keep
data class ModifyRoleReq(
        @Qj("guild_id")
        var guildId: String,
        @Qj("role_id")
        var roleId: String,

        @Qj("name")
        var name: String,
        @Qj("permissions")
        var permissions: Long

)
