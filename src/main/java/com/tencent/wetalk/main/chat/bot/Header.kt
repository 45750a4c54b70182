package com.tencent.wetalk.main.chat.bot

import android.support.annotation.Keep
import unnamed.JsonKey

/**
 * Card header fields, each read from the lowercase JSON key named beside it.
 */
@Keep
data class Header(
    @JsonKey("title")
    var title: String?,
    @JsonKey("subtitle")
    var subtitle: String?,
    @JsonKey("image")
    var image: String?,
    @JsonKey("corner")
    var corner: String?,
    @JsonKey("cornercolor")
    var cornerColor: String?
)
