/*
 * Gson model of one interaction message about a moment: the acting user, the kind of action in
 * opType, the moment and comment involved, and the moment's author. The moment body arrives as
 * JSON in targetContent and is parsed when read.
 */
package com.tencent.wetalk.minepage.moment

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import java.util.Objects

@Keep
class MomentMsgInfo {

    companion object {
        const val TYPE_LIKE = 1
        const val TYPE_COMMENT_LIKE = 2
        const val TYPE_COMMENT = 3
        const val TYPE_COMMENT_COMMENT = 4
    }

    /**
     * Holds one of the TYPE_ constants above and defaults to TYPE_LIKE.
     */
    @SerializedName("op_type")
    var opType: Int = TYPE_LIKE

    @SerializedName("user_info")
    var userInfo: GuildMemberInfo? = null

    @SerializedName("moment_id")
    var momentId: String = ""

    @SerializedName("comment_id")
    var commentId: String = ""

    @SerializedName("content")
    var targetContent: String = ""

    @SerializedName("comment_content")
    var commentContent: String = ""

    var parsedMomentContent: MomentContentInfo? = null
        get() {
            // Unless a value has been assigned, each read parses targetContent again, and bad JSON
            // gives null.
            return field ?: MomentContentInfo.parse(targetContent)
        }

    @SerializedName("author_id")
    var momentAuthorId: String = ""

    @SerializedName("insert_time")
    var insertTime: Long = 0

    /**
     * Equality pairs momentId with insertTime, so two messages on one moment with the same time
     * count as equal even when their opType or user differ.
     */
    override fun equals(other: Any?) = other is MomentMsgInfo && momentId == other.momentId && insertTime == other.insertTime

    override fun hashCode() = Objects.hash(momentId, insertTime)
}
