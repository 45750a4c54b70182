/*
 * Gson request body for commenting on a moment, using snake_case JSON keys.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * targetCommentId may be null; every other field is required.
 */
@Keep
data class CreateMomentCommentReq(
        @SerializedName("moment_id")
        var momentId: String,
        @SerializedName("author_id")
        var authorId: String,
        @SerializedName("content")
        var content: String,
        @SerializedName("target_comment_id")
        var targetCommentId: String?
)
