/*
 * Gson-mapped request body for a voice-state operation on one user in a guild.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * optType is written under the key op_type.
 */
@Keep
data class ModifyVoiceStateReq(
        @SerializedName("guild_id")
        var guildId: String,

        @SerializedName("target_user_id")
        var targetUserId: String,
        @SerializedName("op_type")
        var optType: Int
)
