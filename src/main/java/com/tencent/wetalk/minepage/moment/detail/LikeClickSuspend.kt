/*
 * Sends a like request for the whole moment using ids read from the fragment. Success goes to
 * FollowResultHandler together with the sent status, and failure goes to
 * FollowToggleResultHandler.
 */
package com.tencent.wetalk.minepage.moment.detail

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.MomentLikeReq

internal class LikeClickSuspend(@JvmField val fragment: MomentCommentFragment) {

    suspend operator fun invoke() {
        // The status is 1 when the fragment currently reports the moment liked and 0 otherwise.
        val likeStatus = if (MomentCommentFragment.isLiked(fragment)) 1 else 0
        val result = HttpServices.weTalkService.likeMoment(MomentLikeReq(MomentCommentFragment.getMomentId(fragment), MomentCommentFragment.getAuthorId(fragment), likeStatus)).awaitWrapped()
        result.onSuccess(FollowResultHandler(this, likeStatus))
        result.onFailure(FollowToggleResultHandler(this))
    }
}
