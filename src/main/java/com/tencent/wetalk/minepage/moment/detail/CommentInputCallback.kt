/*
 * Passes commit and draft events from the comment input dialog to MomentDetailActivity.
 */
package com.tencent.wetalk.minepage.moment.detail

import com.tencent.wetalk.minepage.moment.MomentInputDialog
import com.tencent.wetalk.minepage.moment.MomentReport

class CommentInputCallback(private val activity: MomentDetailActivity) : MomentInputDialog.CommentCallback {
    override fun onCommit(replyContent: String, replyTo: String?): Boolean {
        // The report runs before the blank check, so blank attempts are counted too.
        MomentReport.reportReplyMoment(true)
        if (replyContent.isBlank()) {
            // Returning false rejects a blank commit, so no request is made.
            return false
        }
        activity.requestCommitComment(replyContent, replyTo)
        return true
    }

    // Only one draft is kept, keyed by the reply target
    override fun onDraftSaved(replyContent: String, replyTo: String?) {
        activity.draftReplies.clear()
        activity.draftReplies.put(replyTo ?: "", replyContent)
    }
}
