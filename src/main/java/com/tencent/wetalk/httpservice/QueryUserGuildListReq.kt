/*
 * Paged request body in which userId defaults to null, so callers may leave it out when building
 * the request.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QueryUserGuildListReq(@SerializedName("start_position") var startIndex: Int,
                                 @SerializedName("count") var count: Int,
                                 @SerializedName("user_id") var userId: String? = null)
