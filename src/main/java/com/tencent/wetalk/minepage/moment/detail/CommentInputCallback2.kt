/*
 * Receives text from the moment input dialog. A commit is reported first and then refused,
 * returning false, when the text is blank.
 */
package com.tencent.wetalk.minepage.moment.detail

import com.tencent.wetalk.minepage.moment.MomentInputDialog
import com.tencent.wetalk.minepage.moment.MomentReport

class CommentInputCallback2(private val owner: MomentCommentFragment) : MomentInputDialog.CommentCallback {

    override fun onCommit(content: String, replyTip: String?): Boolean {
        MomentReport.reportReplyMoment(true)
        if (content.isBlank()) return false
        owner.requestCommitComment(content, replyTip)
        return true
    }

    override fun onDraftSaved(content: String, replyTip: String?) {
        // Clearing first means at most one draft is kept, keyed by its reply tip.
        owner.draftReplies.clear()
        owner.draftReplies.put(replyTip ?: "", content)
    }

}
