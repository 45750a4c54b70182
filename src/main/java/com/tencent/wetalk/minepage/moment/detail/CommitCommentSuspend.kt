/*
 * Posts a new comment built from the fragment's moment and author ids, the text and an optional
 * target comment id. It awaits the wrapped response. Success goes to CommentCreatedHandler with
 * this object, and failure goes to the shared CreateCommentErrorHandler instance.
 */
package com.tencent.wetalk.minepage.moment.detail

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.CreateMomentCommentReq
import com.tencent.wetalk.httpservice.HttpServices

internal class CommitCommentSuspend(
    @JvmField val fragment: MomentCommentFragment,
    private val content: String,
    private val targetCommentId: String?
) {

    suspend operator fun invoke() {
        val momentId = MomentCommentFragment.getMomentId(fragment)
        val authorId = MomentCommentFragment.getAuthorId(fragment)
        val result = HttpServices.weTalkService.addMomentComment(CreateMomentCommentReq(momentId, authorId, content, targetCommentId)).awaitWrapped()
        result.onSuccess(CommentCreatedHandler(this))
        result.onFailure(CreateCommentErrorHandler.INSTANCE)
    }
}
