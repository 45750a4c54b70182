package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

@Keep
data class QueryGangUpListReq(
    @Qj("game_id")
    var gameId: Int,
    @Qj("start_position")
    var startIndex: Int,
    @Qj("count")
    var count: Int
)
