/*
 * Gson request body holding just user_id.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.tencent.wetalk.app.getUserId

/**
 * Omitting the argument calls getUserId() at construction, capturing its value at that moment.
 */
@Keep
data class DefaultReq(
        @SerializedName("user_id")
        var userId: String? = getUserId()
)
