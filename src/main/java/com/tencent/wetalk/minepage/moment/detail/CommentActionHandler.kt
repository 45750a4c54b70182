/*
 * Handles taps in the moment comment list. A user tap opens a personal page, and a like tap calls
 * the like service. Author and reply taps go to the parent controller's adapterListener and are
 * dropped when it is null. Like requests run in a coroutine launched on the adapter's context, so
 * that context must be a LifecycleOwner or the cast fails.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.arch.lifecycle.LifecycleOwner
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.core.coroutines.launch
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.httpservice.MomentCommentLikeReq
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.minepage.PersonalActivity
import com.tencent.wetalk.minepage.moment.MomentCommentInfo

class CommentActionHandler(private val adapter: MomentCommentAdapter, val parent: MomentCommentController) : MomentCommentAdapter.OnCommentActionListener() {

    override fun onUserClick(userInfo: GuildMemberInfo) {
        PersonalActivity.startPersonal(adapter.context, userInfo.userId)
    }

    override fun onLikeClick(position: Int, commentInfo: MomentCommentInfo) {
        (adapter.context as LifecycleOwner).launch {
            // The flag carries the comment's liked state before the toggle, for example 1 when it
            // is currently liked.
            val liked = if (commentInfo.isLiked()) 1 else 0
            val res = getWeTalkService().like(MomentCommentLikeReq(parent.momentId, commentInfo.commentId, parent.authorId, liked)).await()
            res onSuccess {
                // The local liked state flips only after the server succeeds. The changed comment
                // is then posted to the parent's model, if there is one, so observers of that
                // model see it.
                adapter.setCommentLiked(commentInfo, !commentInfo.isLiked())
                parent.model?.postComment(commentInfo)
            }
            res onFailure {
                // On failure the liked state is left as it was and a readable error is shown.
                AlertHelper.show(ErrorViewHelper.describeError(it.error.toBaseError()))
            }
        }
    }

    override fun onCommentAuthorClick(userInfo: GuildMemberInfo, commentInfo: MomentCommentInfo) {
        parent.adapterListener?.onCommentAuthorClick(userInfo, commentInfo)
    }

    override fun onCommentReplyClick(position: Int, commentInfo: MomentCommentInfo) {
        parent.adapterListener?.onCommentReplyClick(position, commentInfo)
    }

}
