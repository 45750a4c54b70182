/*
 * Request body with a user id, a page size and a nullable start_position, which is a String rather
 * than an index.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuerySessionListReq(
        @SerializedName("user_id")
    var user_id: String,
        @SerializedName("start_position")
    var start_position: String?,
        @SerializedName("count")
    var count: Int
)
