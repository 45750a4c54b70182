package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

/**
 * The channel id comes before the guild id, reversing the order GetChannelReq uses.
 */
@Keep
data class GetChannelVideoInfoReq(
    @Qj("channel_id") var channel_id : String,
    @Qj("guild_id") var guild_id : String
)
