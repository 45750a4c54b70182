package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import unnamed.Qj

/**
 * userId defaults to null, so callers can build this request from startIndex and count alone.
 */
@Keep
data class QueryUserGuildListReq(@Qj("start_position") var startIndex: Int,
                                 @Qj("count") var count: Int,
                                 @Qj("user_id") var userId: String? = null)
