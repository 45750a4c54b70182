package com.tencent.wetalk.main.chat.bot

import android.support.annotation.Keep
import unnamed.JsonKey

/**
 * All fields are nullable, so callers must handle any being absent.
 */
@Keep
data class Stack(
    @JsonKey("text")
    var text: String?,

    @JsonKey("link")
    var link: String?,

    @JsonKey("candidate")
    var candidate: List<String>?
)
