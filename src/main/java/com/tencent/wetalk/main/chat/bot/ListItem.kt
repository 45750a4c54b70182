package com.tencent.wetalk.main.chat.bot

import android.support.annotation.Keep
import unnamed.JsonKey

/**
 * One list entry; every field is nullable, and button reuses the detail Button type.
 */
@Keep
data class ListItem(
    @JsonKey("title") var title: String?,
    @JsonKey("subtitle") var subtitle: String?,
    @JsonKey("image") var image: String?,
    @JsonKey("content") var content: String?,
    @JsonKey("button") var button: Button?
)
