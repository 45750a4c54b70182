/*
 * Chat input draft that Gson serializes under the given names; @Keep stops code shrinking from
 * renaming the fields Gson maps.
 */
package com.tencent.wetalk.main.chat

import android.support.annotation.Keep
import com.tencent.wetalk.main.chat.at.AtMemberSpan
import com.google.gson.annotations.SerializedName

@Keep
data class MessageDraft(
    @SerializedName("text")
    val text: String?,
    @SerializedName("atList")
    val atList: List<AtMemberSpan>?,
    @SerializedName("isFullScreen")
    val isFullScreen: Boolean
)
