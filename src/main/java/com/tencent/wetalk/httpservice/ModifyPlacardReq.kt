package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

/**
 * Pairs a guild id with a nested ModifyUserInfoReq under "user_info".
 */
@Keep
data class ModifyPlacardReq(
        @Qj("guild_id")
        var guildId: String,
        @Qj("user_info")
        var modifyUserInfo: ModifyUserInfoReq
)
