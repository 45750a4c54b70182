package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

/**
 * Both ids are non-null, so a request cannot be built without either.
 */
@Keep
data class GenerateInviteUrlReq(
    @Qj("guild_id") var guildId: String,
    @Qj("channel_id") var channelId: String
)
