package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

@Keep
data class QueryGuildMemberReq(@Qj("guild_id") var guildId: String,
                               @Qj("start_position") var startIndex: Int,
                               @Qj("count") var count: Int)
