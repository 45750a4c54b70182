/*
 * Gson request body with a Long start_time and a count defaulting to 20.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetMomentMsgReq(
        @SerializedName("start_time") var startTime: Long,
        @SerializedName("count") var count: Int = 20
)
