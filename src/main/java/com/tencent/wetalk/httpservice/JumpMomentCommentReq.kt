/*
 * Request body that Gson serializes to snake_case keys, naming a moment, its author and a comment,
 * plus a count.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * count defaults to 20 when the caller omits it.
 */
@Keep
data class JumpMomentCommentReq (
        @SerializedName("moment_id")
        var momentId: String,
        @SerializedName("author_id")
        var authorId: String,
        @SerializedName("comment_id")
        var commentId: String,
        @SerializedName("count")
        var count: Int = 20)
