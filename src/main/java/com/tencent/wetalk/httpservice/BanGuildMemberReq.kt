/*
 * Gson request body that bans a target member of a guild or lifts the ban.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BanGuildMemberReq(
    @SerializedName("guild_id")
    var guildId: String,
    @SerializedName("target_user_id")
    var targetUserId: String,
    @SerializedName("op_type")
    var opType: Int
) {
    /**
     * These are the values for opType, but the Int field itself accepts any number.
     */
    companion object {
        const val OP_CANCEL_BAN = 0
        const val OP_BAN = 1
    }
}
