/*
 * Gson model for one list entry holding title, subtitle, image, content and an optional Button.
 * Every field is nullable, so missing JSON keys are allowed.
 */
package com.tencent.wetalk.main.chat.bot

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ListItem(
    @SerializedName("title") var title: String?,
    @SerializedName("subtitle") var subtitle: String?,
    @SerializedName("image") var image: String?,
    @SerializedName("content") var content: String?,
    @SerializedName("button") var button: Button?
)
