/*
 * Gson-mapped request body that renames a guild role and sets its permissions, with all four
 * fields required.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * permissions is a Long, so it serializes as a JSON number.
 */
@Keep
data class ModifyRoleReq(
        @SerializedName("guild_id")
        var guildId: String,
        @SerializedName("role_id")
        var roleId: String,

        @SerializedName("name")
        var name: String,
        @SerializedName("permissions")
        var permissions: Long

)
