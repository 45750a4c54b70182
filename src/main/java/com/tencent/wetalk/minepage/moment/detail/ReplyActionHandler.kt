/*
 * Opens the fragment's reply menu for a tapped comment, whether the tap was on reply or on the
 * comment's author.
 */
package com.tencent.wetalk.minepage.moment.detail

import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.minepage.moment.MomentCommentInfo

class ReplyActionHandler(private val owner: MomentCommentController, private val host: MomentCommentFragment) : MomentCommentAdapter.OnCommentActionListener() {

    override fun onCommentReplyClick(position: Int, commentInfo: MomentCommentInfo) {
        // A reply tap carries no user, so the author is looked up in the list adapter by the
        // comment's userId.
        val author = owner.listAdapter.getMember(commentInfo.userId)
        host.showReplyMenu(commentInfo, author)
    }

    override fun onCommentAuthorClick(userInfo: GuildMemberInfo, commentInfo: MomentCommentInfo) {
        host.showReplyMenu(commentInfo, userInfo)
    }

}
