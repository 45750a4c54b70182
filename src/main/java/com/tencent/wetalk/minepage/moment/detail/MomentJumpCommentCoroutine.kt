/*
 * Asks the server to jump to a given comment of a MomentCommentList. It sends the list's moment
 * and author ids with commentId, then passes the wrapped response to load-comment success or
 * failure handlers built from this object.
 */
package com.tencent.wetalk.minepage.moment.detail

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.JumpMomentCommentReq

class MomentJumpCommentCoroutine(@JvmField val list: MomentCommentList, @JvmField val commentId: String) {

    suspend fun run() {
        HttpServices.weTalkService.jumpMomentComment(
            JumpMomentCommentReq(list.momentId, list.authorId,  commentId)).awaitWrapped().apply {
            onSuccess(LoadCommentsSuccessHandler(this@MomentJumpCommentCoroutine))
            onFailure(LoadCommentsFailureHandler(this@MomentJumpCommentCoroutine))
        }
    }
}
