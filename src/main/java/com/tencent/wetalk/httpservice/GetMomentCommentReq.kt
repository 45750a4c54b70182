/*
 * Gson request body for a moment's comments, sent under the snake_case keys given by
 * @SerializedName.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * commentId may be null, while reverse and count default to false and 20.
 */
@Keep
data class GetMomentCommentReq(
        @SerializedName("moment_id") var momentId: String,
        @SerializedName("author_id") var authorId: String,
        @SerializedName("comment_id") var commentId: String?,
        @SerializedName("reverse") var reverse: Boolean = false,
        @SerializedName("count") var count: Int = 20
)
