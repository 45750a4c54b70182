/*
 * Gson model for a bot stack entry: text, link and an optional list of candidate strings, all
 * nullable.
 */
package com.tencent.wetalk.main.chat.bot

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Stack(
    @SerializedName("text")
    var text: String?,

    @SerializedName("link")
    var link: String?,

    @SerializedName("candidate")
    var candidate: List<String>?
)
