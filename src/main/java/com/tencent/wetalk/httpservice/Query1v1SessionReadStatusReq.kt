/*
 * Request body for querying 1v1 session read status, holding only a user_id.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Query1v1SessionReadStatusReq(
    @SerializedName("user_id") var user_id: String
)
