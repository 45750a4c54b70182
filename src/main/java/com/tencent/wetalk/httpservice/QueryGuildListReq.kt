/*
 * Paged request body in which Gson sends the start position and page size under snake_case keys.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QueryGuildListReq(
    @SerializedName("start_position")
    var startIndex: Int,
    @SerializedName("count")
    var count: Int
)
