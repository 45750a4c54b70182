/*
 * Loads a moment and its author for MomentDetailActivity and stores both on the activity. It then
 * either fills the detail screen or shows an error state. Because runCatching wraps both the
 * request and the unpacking, any exception from either one takes the same failure path.
 */
package com.tencent.wetalk.minepage.moment.detail

import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.httpservice.GetMomentInfoReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.main.menu.ErrorViews
import com.tencent.wetalk.ViewIds
import android.view.View
import unnamed.CommonToast

class MomentDetailRequestCoroutine(private val activity: MomentDetailActivity) {

    suspend fun run() {
        runCatching {
            HttpServices.weTalkService.getMomentInfo(GetMomentInfoReq(
                activity.momentId, activity.authorId)).await().let {
                // The !! turns a missing momentInfo or authorInfo into an exception inside
                // runCatching, so that case ends in onFailure like a network error.
                activity.momentInfo = it.momentInfo!!
                activity.authorInfo = it.authorInfo!!
                it
            }
        }.apply {
            onSuccess {
                activity.hideProgress()
                activity.contentView.findViewById<View>(ViewIds.errorLayout).setVisibleOrGone(false)
                activity.rightAction.contentView.setVisibleOrGone(true)
                activity.momentController.bindMoment(it)
                // The like state and comment count read the momentInfo stored above, so this must
                // run after the assignments. The comment refresh comes only after the count is
                // set.
                activity.commentModel.setLikeState(activity.momentInfo.isLiked, activity.momentInfo.likeCount)
                activity.commentModel.getCommentCount().value = activity.momentInfo.commentCount
                activity.commentController.refreshComments()
                activity.showCommentDialog()
            }
            onFailure {
                MomentDetailActivity.logger.e(it.toString())
                activity.hideProgress()
                // The same error text is shown twice, as a toast and in the error layout's empty
                // state.
                CommonToast.showToast(ErrorViews.errorMessage(it.toBaseError()))
                ErrorViews.showEmptyState(activity.contentView.findViewById<View>(ViewIds.errorLayout), ErrorViews.errorMessage(it.toBaseError()))
            }
        }
    }

}
