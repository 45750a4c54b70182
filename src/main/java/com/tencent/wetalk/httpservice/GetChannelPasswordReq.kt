package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

/**
 * Password is the only nullable field, so a request may carry no password.
 */
@Keep
data class GetChannelPasswordReq(
    @Qj("guild_id") var guildId: String,
    @Qj("channel_id") var channelId: String,
    @Qj("password") var password: String?
)
