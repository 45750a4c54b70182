/*
 * Fetches a page of comments for a MomentCommentList. It sends the request and passes the wrapped
 * response to a result handler or an error handler. Each handler is built from this object, whose
 * owner, reverse and loadMore fields are public.
 */
package com.tencent.wetalk.minepage.moment.detail

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetMomentCommentReq
import com.tencent.wetalk.httpservice.HttpServices

class MomentCommentListCoroutine(@JvmField val owner: MomentCommentList,
                                 private val commentId: String,
                                 @JvmField val reverse: Boolean,
                                 @JvmField val loadMore: Boolean) {

    suspend fun run() {
        HttpServices.weTalkService.getMomentComment(
                GetMomentCommentReq(owner.momentId, owner.authorId, commentId, reverse)).awaitWrapped().apply {
            onSuccess(GetCommentsResultHandler(this@MomentCommentListCoroutine))
            onFailure(GetCommentsErrorHandler(this@MomentCommentListCoroutine))
        }
    }
}
