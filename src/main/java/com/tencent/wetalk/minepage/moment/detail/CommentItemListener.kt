/*
 * Handles clicks inside the comment list. A user click opens that user's personal page, and a like
 * click starts a lifecycle-bound CommentLikeSuspend request. Avatar and reply clicks go to the
 * commentListener on the owning factory's controller, and nothing happens when that listener is
 * null.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.arch.lifecycle.LifecycleOwner
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.minepage.PersonalActivity
import com.tencent.wetalk.minepage.moment.MomentCommentInfo

class CommentItemListener(val adapter: MomentCommentAdapter, internal val owner: CommentAdapterFactory) : MomentCommentAdapter.CommentListener() {

    override fun onUserClick(userInfo: GuildMemberInfo) {
        PersonalActivity.launch(adapter.context, userInfo.userId)
    }

    override fun onLikeClick(position: Int, commentInfo: MomentCommentInfo) {
        (adapter.context as LifecycleOwner).run {
            launchLifecycle { CommentLikeSuspend(this@CommentItemListener, commentInfo)() }
        }
    }

    override fun onAvatarClick(userInfo: GuildMemberInfo, commentInfo: MomentCommentInfo) {
        owner.controller.commentListener?.onAvatarClick(userInfo, commentInfo)
    }

    override fun onReplyClick(position: Int, commentInfo: MomentCommentInfo) {
        owner.controller.commentListener?.onReplyClick(position, commentInfo)
    }
}
