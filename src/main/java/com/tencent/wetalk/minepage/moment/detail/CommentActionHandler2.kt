/*
 * Routes long presses on moment comments to the detail activity's bottom menu dialog. A press on a
 * comment row looks up the commenter in the controller's adapter by user id, while a press on a
 * user entry already carries the member info and passes it straight through.
 */
package com.tencent.wetalk.minepage.moment.detail

import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.minepage.moment.MomentCommentInfo

class CommentActionHandler2(private val controller: MomentDetailCommentController, private val activityRef: MomentDetailActivity) : MomentCommentAdapter.OnCommentActionListener() {
    override fun onCommentLongPress(position: Int, commentInfo: MomentCommentInfo) {
        val userInfo = controller.listAdapter8.getMember(commentInfo.userId)
        activityRef.showCommentBottomMenuDialog(commentInfo, userInfo)
    }

    override fun onUserCommentLongPress(userInfo: GuildMemberInfo, commentInfo: MomentCommentInfo) {
        activityRef.showCommentBottomMenuDialog(commentInfo, userInfo)
    }
}
