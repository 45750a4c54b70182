/*
 * Request body for a moment video play, naming the moment, its author and the video URL.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * videoUrl is the only nullable field; by default Gson leaves out null values, so video_url may be
 * missing from the JSON.
 */
@Keep
data class MomentVideoPlayReq(
    @SerializedName("moment_id")
    var momentId: String,
    @SerializedName("author_id")
    var authorId: String,
    @SerializedName("video_url")
    var videoUrl: String?
)
