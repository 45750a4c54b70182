package com.tencent.wetalk.main.chat.bot

import android.support.annotation.Keep
import unnamed.JsonKey

@Keep
data class Detail(
    @JsonKey("content")
    var content: String?,
    @JsonKey("button")
    var button: Button?,
    @JsonKey("stacktitle")
    var stackTitle: String?,
    @JsonKey("stacks")
    var stacks: List<Stack>?
)
