package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

@Keep
data class QueryNoticeListReq(@Qj("guild_id") var guildId: String,
                              @Qj("start_position") var startPosition: Int,
                              @Qj("count") var count: Int)
