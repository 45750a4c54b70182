/*
 * Request data with a type string and channel id, plus start_position and count that bound the
 * requested range of entries.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetRecommendVideoReq(
        @SerializedName("type")
        var type: String,
        @SerializedName("start_position")
        var start_position: Int,
        @SerializedName("count")
        var count: Int,
        @SerializedName("channel_id")
        var channel_id: String
)
