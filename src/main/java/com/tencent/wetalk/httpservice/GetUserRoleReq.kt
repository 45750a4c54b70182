/*
 * Request data pairing a guild id with a user id, serialized under guild_id and user_id.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetUserRoleReq(
        @SerializedName("guild_id")
        var guildId: String,
        @SerializedName("user_id")
        var userId: String
)
