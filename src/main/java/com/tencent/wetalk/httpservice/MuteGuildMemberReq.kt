/*
 * Request body that mutes or unmutes a member of a guild, with opType choosing which.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MuteGuildMemberReq(
    @SerializedName("guild_id")
    var guildId: String,
    @SerializedName("target_user_id")
    var targetUserId: String,
    @SerializedName("op_type")
    var opType: Int
) {
    /**
     * Values for opType: 0 lifts a mute and 1 applies one; opType is a plain Int, so nothing here
     * limits it to these two.
     */
    companion object {
        const val OP_CANCEL_MUTE = 0
        const val OP_MUTE = 1
    }
}
