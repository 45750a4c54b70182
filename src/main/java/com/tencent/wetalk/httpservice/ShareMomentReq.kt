/*
 * Request body for sharing a moment; it names the moment and its author, and shareType selects the
 * kind of repost.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShareMomentReq(@SerializedName("moment_id") var momentId: String, // 动态ID
                          @SerializedName("author_id") var authorId: String, // 动态发布者ID
                          @SerializedName("share_type") var shareType: Int // 动态转发类型
)
