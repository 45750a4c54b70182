package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

@Keep
data class QueryGuildListReq(
    @Qj("start_position")
    var startIndex: Int,
    @Qj("count")
    var count: Int
)
