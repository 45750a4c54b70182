/*
 * Gson model of one image in a moment. width and height are stored as w and h, and size defaults
 * to 0.
 */
package com.tencent.wetalk.minepage.moment

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class MomentImgInfo(
        @SerializedName("url")
        var url: String,
        @SerializedName("width")
        var w: Int,
        @SerializedName("height")
        var h: Int,
        @SerializedName("size")
        var size: Long = 0L
)
