/*
 * Gson model of one comment on a moment, with its author, an optional target user, its time and
 * its like state. copy gives a separate field-by-field duplicate. equals and hashCode depend only
 * on commentId, so a copy with a changed like count still equals the original.
 */
package com.tencent.wetalk.minepage.moment

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class MomentCommentInfo {

    @SerializedName("moment_id")
    var momentId: String = ""

    @SerializedName("comment_id")
    var commentId: String = ""

    @SerializedName("content")
    var content: String = ""

    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("target_user_id")
    var targetUserId: String? = null

    @SerializedName("insert_time")
    var insertTime: Long = 0L

    /*
    * like_count 点赞数
    * is_liked 自己是否已点赞
    */
    @SerializedName("like_count")
    var likeCount: Int = 0

    @SerializedName("is_liked")
    var isLiked = false

    /**
     * Copies all eight fields. Any new field must be added here, or copies will lose it.
     */
    fun copy(): MomentCommentInfo {
        val temp = MomentCommentInfo()
        temp.momentId = momentId
        temp.commentId = commentId
        temp.content = content
        temp.userId = userId
        temp.targetUserId = targetUserId
        temp.insertTime = insertTime
        temp.likeCount = likeCount
        temp.isLiked = isLiked
        return temp
    }

    override fun equals(other: Any?): Boolean {
        // Any other type gives null on the right side, and null never matches the non-null
        // commentId, so the result is false.
        return commentId == (other as? MomentCommentInfo)?.commentId
    }

    override fun hashCode(): Int {
        return commentId.hashCode()
    }

}
