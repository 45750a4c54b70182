/*
 * Request body for a paged list within one game; Gson writes each field under its snake_case name.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QueryGangUpListReq(
    @SerializedName("game_id")
    var gameId: Int,
    @SerializedName("start_position")
    var startIndex: Int,
    @SerializedName("count")
    var count: Int
)
