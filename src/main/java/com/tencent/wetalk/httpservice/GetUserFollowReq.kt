/*
 * Request data for one user_id, paged by start_position and count, with property names equal to
 * their JSON keys.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetUserFollowReq(
        @SerializedName("user_id")
        var user_id:String,
        @SerializedName("start_position")
        var start_position:Int,
        @SerializedName("count")
        var count:Int
)
