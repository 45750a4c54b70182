package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

/**
 * Nothing checks startPosition or count, so negative or zero values pass through unchanged.
 */
@Keep
data class GetBotListReq(
    @Qj("start_position") var startPosition: Int,
    @Qj("count") var count: Int
)
