/*
 * Gson model of a moment's video: the playback url, the thumbnail, w and h, the duration, vid and
 * the file size. MomentContentInfo.getType treats the video as present only when url is not blank.
 */
package com.tencent.wetalk.minepage.moment

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class MomentVideoInfo(
        @SerializedName("url")
        var url: String,
        @SerializedName("thumb_url")
        var thumbUrl: String,
        @SerializedName("width")
        var w: Int,
        @SerializedName("height")
        var h: Int,
        @SerializedName("duration")
        var duration: Int,
        @SerializedName("vid")
        var vid: String,
        @SerializedName("size")
        var size: Long
)
