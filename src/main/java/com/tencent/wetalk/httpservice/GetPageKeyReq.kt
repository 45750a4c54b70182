/*
 * Gson request body with optional bot and user ids, both defaulting to null.
 */
package com.tencent.wetalk.httpservice

import com.google.gson.annotations.SerializedName

data class GetPageKeyReq(
    @SerializedName("bot_id") var bot_id: String? = null,
    @SerializedName("user_id") var user_id: String? = null
)
