/*
 * Fetches a page of the controller's moment comments, keyed by commentId. The controller passes
 * null on refresh and the last loaded comment's id on load-more. The awaited result goes to
 * success and failure callbacks that both receive this object, so they can reach the controller.
 */
package com.tencent.wetalk.minepage.moment.detail

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetMomentCommentReq
import com.tencent.wetalk.httpservice.HttpServices

internal class CommentListSuspend(@JvmField val controller: MomentDetailCommentController, private val commentId: String?) {

    suspend operator fun invoke() {
        GetMomentCommentReq(controller.momentId, controller.authorId, commentId, false).run {
            val result = HttpServices.weTalkService.getMomentComment(this).awaitWrapped()
            result.onSuccess(GetMomentCommentsCallback(this@CommentListSuspend))
            result.onFailure(GetMomentCommentFailureCallback(this@CommentListSuspend))
        }
    }
}
