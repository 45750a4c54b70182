/*
 * Gson model of one moment with its counters and the viewer's like state, plus the type and
 * like-action constants. The content field is raw JSON, exposed in parsed form through
 * parsedContentInfo. Equality and hashing use only momentId, so two instances with different
 * counters count as the same moment.
 */
package com.tencent.wetalk.minepage.moment

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Objects

@Keep
class MomentInfo {

    companion object {
        const val TYPE_TEXT = 1
        const val TYPE_TEXT_PIC = 2
        const val TYPE_TEXT_VIDEO = 3

        const val LIKE_DO = 0
        const val LIKE_CANCEL = 1
    }

    @SerializedName("moment_id")
    var momentId: String = ""

    @SerializedName("type")
    var type: Int = TYPE_TEXT

    @SerializedName("content")
    var content: String = ""

    var parsedContentInfo: MomentContentInfo? = null
        get() {
            // Unless a value has been assigned, each read parses content again, and a parse
            // failure gives null.
            return field ?: MomentContentInfo.parse(content)
        }

    @SerializedName("insert_time")
    var insertTime: Long = 0

    @SerializedName("comment_count")
    var commentCount: Int = 0

    @SerializedName("like_count")
    var likeCount: Int = 0

    @SerializedName("video_count")
    var videoViewCount: Int = 0

    @SerializedName("see_count")
    var viewCount: Int = 0

    /*
    * like_count 点赞数
    * is_liked 自己是否已点赞
    */
    @SerializedName("is_liked")
    var isLiked = false

    override fun equals(other: Any?): Boolean {
        if (other is MomentInfo) {
            return other.momentId == momentId
        }
        // For any object that is not a MomentInfo, this falls back to identity, which is false.
        return super.equals(other)
    }

    override fun hashCode() = Objects.hashCode(momentId)
}
