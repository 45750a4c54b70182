/*
 * Gson model for the detail section of a common bot message. The JSON key "stacktitle" maps to
 * stackTitle, and any absent key stays null.
 */
package com.tencent.wetalk.main.chat.bot

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Detail(
    @SerializedName("content")
    var content: String?,
    @SerializedName("button")
    var button: Button?,
    @SerializedName("stacktitle")
    var stackTitle: String?,
    @SerializedName("stacks")
    var stacks: List<Stack>?
)
