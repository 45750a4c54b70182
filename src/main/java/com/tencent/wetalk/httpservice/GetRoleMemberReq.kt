/*
 * Request data selecting members of one role in a guild, paged by startPosition and count.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Camel-case properties are written under snake_case keys.
 */
@Keep
data class GetRoleMemberReq(
        @SerializedName("guild_id")
        var guildId: String,
        @SerializedName("role_id")
        var roleId: String,
        @SerializedName("start_position")
        var startPosition: Int,
        @SerializedName("count")
        var count: Int
)
