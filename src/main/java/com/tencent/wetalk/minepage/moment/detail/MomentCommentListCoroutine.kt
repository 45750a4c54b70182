package com.tencent.wetalk.minepage.moment.detail

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetMomentCommentReq
import com.tencent.wetalk.httpservice.HttpServices

class MomentCommentListCoroutine(private val list: MomentCommentController,
                                 private val commentId: String,
                                 private val reverse: Boolean,
                                 private val loadMore: Boolean) {

    /**
     * Fetches the controller's comments from commentId, passing reverse to the request. Both
     * handlers report back to the same controller.
     */
    suspend fun run() {
        HttpServices.weTalkService.getMomentComment(
                GetMomentCommentReq(list.momentId, list.authorId, commentId, reverse)).awaitWrapped().apply {
            onSuccess(GetCommentsResultHandler(list))
            onFailure(GetCommentsErrorHandler(list))
        }
    }
}
