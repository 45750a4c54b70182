/*
 * Pairs a moment comment with optional guild member info for one list entry; create stores the
 * result of comment.copy() and keeps the member info exactly as passed, including null.
 */
package com.tencent.wetalk.minepage.moment.detail

import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.minepage.moment.MomentCommentInfo

class CommentItem {

    var comment: MomentCommentInfo = MomentCommentInfo()

    var info: GuildMemberInfo? = null

    companion object{
        fun create(comment: MomentCommentInfo, info: GuildMemberInfo?): CommentItem {
            return CommentItem().apply {
                this.comment = comment.copy()
                this.info = info
            }
        }
    }
}
