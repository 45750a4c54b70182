/*
 * Gson-serialized payload of two integers, written under the keys start_position and count.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetBotListReq(
    @SerializedName("start_position") var startPosition: Int,
    @SerializedName("count") var count: Int
)
