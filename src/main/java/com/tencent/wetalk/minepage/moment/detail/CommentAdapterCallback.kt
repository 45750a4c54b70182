/*
 * Turns the comment adapter's click events into actions: a user click opens that user's personal
 * page, a like click sends the comment's current like state to the server and then flips it
 * locally or redraws the list, and avatar and reply clicks are passed on to the listener set on
 * holder.commentList, doing nothing when none is set.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.arch.lifecycle.LifecycleOwner
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.MomentCommentLikeReq
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.minepage.PersonalActivity
import com.tencent.wetalk.minepage.moment.MomentCommentInfo

class CommentAdapterCallback(private val adapter: MomentCommentAdapter, private val holder: CommentAdapterInitializer) :
    MomentCommentAdapter.CommentListener() {
    override fun onUserClick(userInfo: GuildMemberInfo) {
        PersonalActivity.launch(adapter.context, userInfo.userId)
    }

    override fun onLikeClick(position: Int, comment: MomentCommentInfo) {
        (adapter.context as LifecycleOwner).launchLifecycle {
            // 1 is sent when the comment is already liked and 0 when it is not, the same
            // convention as the moment-level like request.
            val like = if (comment.isLiked) 1 else 0
            val result = HttpServices.getWeTalkService().likeMomentComment(
                MomentCommentLikeReq(
                    holder.commentList.momentId,
                    comment.commentId,
                    holder.commentList.authorId,
                    like
                )
            ).awaitWrapped()
            result.onSuccess({
                adapter.setCommentLiked(comment, !comment.isLiked)
            })
            result.onFailure({
                // The comment's like flag was left unchanged, so redrawing every row shows the
                // state it had before the tap.
                adapter.notifyDataSetChanged()
            })
        }

    }

    override fun onAvatarClick(userInfo: GuildMemberInfo, comment: MomentCommentInfo) {
        holder.commentList.commentListener?.onAvatarClick(userInfo, comment)
    }

    override fun onReplyClick(position: Int, comment: MomentCommentInfo) {
        holder.commentList.commentListener?.onReplyClick(position, comment)
    }
}
