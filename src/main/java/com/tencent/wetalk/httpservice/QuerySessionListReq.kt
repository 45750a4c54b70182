package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

/**
 * Unlike the other request classes, start_position here is a nullable String, not an Int.
 */
@Keep
data class QuerySessionListReq(
        @Qj("user_id")
    var user_id: String,
        @Qj("start_position")
    var start_position: String?,
        @Qj("count")
    var count: Int
)
