/*
 * Toggles the current user's like on a moment: it sends the like flag read from
 * data.activity.momentInfo, and on success moves the shared like count by one and sets the liked
 * flag in commentModel, while any failure is handed to LikeErrorHandler.INSTANCE.
 */
package com.tencent.wetalk.minepage.moment.detail

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.MomentLikeReq

internal class LikeMomentCoroutine(private val data: SubmitClickHandler) {
    suspend operator fun invoke() {
        // The request carries momentInfo.isLiked as read now: 1 (unlike) when liked, 0 (like) when not.
        val like = if (data.activity.momentInfo.isLiked) {
            1
        } else {
            0
        }
        val awaitResult = HttpServices.getWeTalkService().likeMoment(
            MomentLikeReq(
                data.activity.momentId,
                data.activity.authorId,
                like
            )
        ).awaitWrapped()
        awaitResult.onSuccess({
            // 0 sent a like, 1 took it back
            if (like == 0) {
                // A missing count is treated as 0, so null becomes 1 and 4 becomes 5.
                val likeCount = (data.activity.commentModel.getLikeCount().value ?: 0) + 1
                data.activity.commentModel.getLikeCount().value = likeCount
            } else if (like == 1) {
                // Likewise 5 becomes 4, and a missing count becomes -1.
                val likeCount = (data.activity.commentModel.getLikeCount().value ?: 0) - 1
                data.activity.commentModel.getLikeCount().value = likeCount
            }
            // The liked flag ends up true only after a like was sent.
            data.activity.commentModel.liked.value = like == 0
        })

        awaitResult.onFailure(LikeErrorHandler.INSTANCE)
    }
}
