package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

/**
 * The property is named optType, but its annotated key is "op_type".
 */
@Keep
data class ModifyVoiceStateReq(
        @Qj("guild_id")
        var guildId: String,

        @Qj("target_user_id")
        var targetUserId: String,
        @Qj("op_type")
        var optType: Int
)
