/*
 * Gson-mapped record of a moment video play with snake_case JSON keys.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only videoUrl may be null; both ids are required.
 */
@Keep
data class MomentVideoPlay(
    @SerializedName("moment_id")
    var momentId: String,
    @SerializedName("author_id")
    var authorId: String,
    @SerializedName("video_url")
    var videoUrl: String?
)
