/*
 * Posts a comment on the moment shown by a MomentDetailActivity, optionally as a reply to
 * targetCommentId. A success goes to a handler built from this object, and a failure goes to one
 * shared error-handler instance.
 */
package com.tencent.wetalk.minepage.moment.detail

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.CreateMomentCommentReq
import com.tencent.wetalk.httpservice.HttpServices

class MomentCommitCommentCoroutine(@JvmField val activity: MomentDetailActivity,
                                   private val content: String,
                                   private val targetCommentId: String?) {

    suspend fun run() {
        HttpServices.weTalkService.addMomentComment(
                CreateMomentCommentReq(activity.momentId, activity.authorId, content, targetCommentId)).awaitWrapped().apply {
            onSuccess(CreateCommentResultHandler(this@MomentCommitCommentCoroutine))
            onFailure(CreateCommentErrorHandler.INSTANCE)
        }
    }
}
