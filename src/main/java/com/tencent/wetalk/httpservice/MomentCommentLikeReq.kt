/*
 * Request body for liking a comment on a moment, carrying the moment, comment and author ids plus
 * an integer type, each written by Gson under its snake_case key.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MomentCommentLikeReq(
    @SerializedName("moment_id")
    var momentId: String,
    @SerializedName("comment_id")
    var commentId: String,
    @SerializedName("author_id")
    var authorId: String,
    @SerializedName("type")
    var type: Int
)
