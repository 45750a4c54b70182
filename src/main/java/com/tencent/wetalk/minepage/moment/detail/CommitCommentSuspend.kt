package com.tencent.wetalk.minepage.moment.detail

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.CreateMomentCommentReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.minepage.moment.TimeFormatter

internal class CommitCommentSuspend(
    private val fragment: MomentCommentFragment,
    private val content: String,
    private val targetCommentId: String
) {

    suspend operator fun invoke() {
        val momentId = fragment.momentId
        val authorId = fragment.authorId
        // The return value is discarded; content is sent as given.
        TimeFormatter.identity(content)
        // Posts the comment against the fragment's moment and author; success and failure go to
        // separate handlers.
        val result = HttpServices.weTalkService.addMomentComment(CreateMomentCommentReq(momentId, authorId, content, targetCommentId)).awaitWrapped()
        result.onSuccess(CommentCreatedHandler(this))
        result.onFailure(CommentCreatedErrorHandler)
    }
}
