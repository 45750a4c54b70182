/*
 * Request body for liking a moment, with an integer type sent alongside the ids.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The userId property is written to JSON under author_id, not user_id.
 */
@Keep
data class MomentLikeReq(
    @SerializedName("moment_id")
    var momentId: String,
    @SerializedName("author_id")
    var userId: String,
    @SerializedName("type")
    var type: Int
)
