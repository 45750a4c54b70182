/*
 * Sends a like request for one comment, built from the owning controller's moment and author ids
 * plus the comment id. It awaits the wrapped result, then passes success to LikeResultHandler with
 * this object and failure to the shared toast handler.
 */
package com.tencent.wetalk.minepage.moment.detail

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.MomentCommentLikeReq
import com.tencent.wetalk.minepage.moment.MomentCommentInfo

internal class CommentLikeSuspend(@JvmField val callback: CommentItemListener, @JvmField val commentInfo: MomentCommentInfo) {

    suspend operator fun invoke() {
        // Encodes the comment's current isLiked flag, so a liked comment sends 1 and an unliked
        // one sends 0.
        val likeStatus = if (commentInfo.isLiked) 1 else 0
        val result = HttpServices.weTalkService.likeMomentComment(MomentCommentLikeReq(callback.owner.controller.momentId, commentInfo.commentId, callback.owner.controller.authorId, likeStatus)).awaitWrapped()
        result.onSuccess(LikeResultHandler(this))
        result.onFailure(ToastResultHandler.INSTANCE)
    }
}
