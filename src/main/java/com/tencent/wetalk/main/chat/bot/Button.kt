/*
 * Gson model of a bot button with its label, link and normal and pressed colors, all nullable
 * because Gson leaves absent keys null.
 */
package com.tencent.wetalk.main.chat.bot

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Button(
    @SerializedName("text")
    var text: String?,

    @SerializedName("link")
    var link: String?,

    @SerializedName("colornormal")
    var colorNormal: String?,

    @SerializedName("colorpressed")
    var colorPressed: String?
)
