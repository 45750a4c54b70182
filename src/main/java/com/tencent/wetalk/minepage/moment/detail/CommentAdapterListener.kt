/*
 * Routes comment-list actions to profile navigation, a like request or the detail controller.
 * Profile taps open the personal page for that user id. Like taps launch a coroutine on the
 * adapter's context, send a request built from the controller's moment and author ids, and update
 * the adapter only on success. Forward actions pass to the controller's commentActionListener when
 * one is set.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.arch.lifecycle.LifecycleOwner
import com.tencent.wetalk.core.coroutines.awaitResult
import com.tencent.wetalk.core.coroutines.launch
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.MomentCommentLikeReq
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.httpservice.weTalkService
import com.tencent.wetalk.minepage.PersonalActivity
import com.tencent.wetalk.minepage.moment.MomentCommentInfo

class CommentAdapterListener(private val adapter: MomentCommentAdapter,
                             private val controllerRef: MomentDetailCommentController)
    : MomentCommentAdapter.OnCommentActionListener() {
    override fun openUserProfile(userInfo: GuildMemberInfo) {
        PersonalActivity.startPersonal(adapter.context, userInfo.userId)
    }

    override fun onLikeClick(position: Int, commentInfo: MomentCommentInfo) {
        (adapter.context as LifecycleOwner).launch {
            // The last argument is 1 when the comment is already liked and 0 otherwise, read
            // before any local change.
            val resp = weTalkService.request(MomentCommentLikeReq(controllerRef.momentId, commentInfo.commentId,
                    controllerRef.authorId, if (commentInfo.isLiked) 1 else 0)).awaitResult()
            resp.onSuccess {
                // The local liked state flips only after the server accepts the request.
                adapter.setCommentLiked(commentInfo, !commentInfo.isLiked)
            }
            resp.onFailure(LikeFailureHandler)
        }
    }

    override fun forwardUserComment(userInfo: GuildMemberInfo, commentInfo: MomentCommentInfo) {
        // The action is dropped when the controller has no listener.
        controllerRef.commentActionListener?.forwardUserComment(userInfo, commentInfo)
    }

    override fun forwardCommentClick(position: Int, commentInfo: MomentCommentInfo) {
        controllerRef.commentActionListener?.forwardCommentClick(position, commentInfo)
    }
}
