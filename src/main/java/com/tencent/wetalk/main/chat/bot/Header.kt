/*
 * Gson model for a bot message header: title, subtitle, image, and corner text with its colour
 * read from "cornercolor". Absent keys become null.
 */
package com.tencent.wetalk.main.chat.bot

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Header(
    @SerializedName("title")
    var title: String?,
    @SerializedName("subtitle")
    var subtitle: String?,
    @SerializedName("image")
    var image: String?,
    @SerializedName("corner")
    var corner: String?,
    @SerializedName("cornercolor")
    var cornerColor: String?
)
