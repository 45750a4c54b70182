/*
 * Gson request body for creating a moment.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The text property is sent under the JSON key content, not text, and guild_id may be null.
 */
@Keep
data class CreateMomentReq(
        @SerializedName("type")
        var type: Int,
        @SerializedName("content")
        var text: String,
        @SerializedName("guild_id")
        var guild_id: String?
)
