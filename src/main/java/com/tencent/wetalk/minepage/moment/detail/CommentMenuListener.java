/*
 * Routes reply and avatar taps on a comment row to the detail activity's bottom menu for that
 * comment. The activity is taken from the initializer passed in. For reply taps, the member info
 * is resolved through the comment controller's list adapter.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.minepage.moment.MomentCommentInfo;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

// 点击评论或头像时弹出评论底部菜单
public final class CommentMenuListener extends MomentCommentAdapter.CommentListener {
    final MomentDetailCommentController owner;
    final MomentModelInitializer holder;

    CommentMenuListener(MomentDetailCommentController momentDetailCommentController, MomentModelInitializer momentModelInitializer) {
        this.owner = momentDetailCommentController;
        this.holder = momentModelInitializer;
    }

    @Override
    public void onReplyClick(int adapterPosition, @NotNull MomentCommentInfo commentInfo) {
        Intrinsics.checkParameterIsNotNull(commentInfo, "commentInfo");
        // The avatar path receives the member directly. This path has to find it in the adapter
        // using the comment's user id, and passes on whatever the lookup returns.
        GuildMemberInfo userInfo = owner.getListAdapter().getUserInfo(commentInfo.getUserId());
        MomentDetailActivity.access$showCommentBottomMenuDialog(holder.activity, commentInfo, userInfo);
    }

    @Override
    public void onAvatarClick(@NotNull GuildMemberInfo userInfo, @NotNull MomentCommentInfo commentInfo) {
        Intrinsics.checkParameterIsNotNull(userInfo, "userInfo");
        Intrinsics.checkParameterIsNotNull(commentInfo, "commentInfo");
        MomentDetailActivity.access$showCommentBottomMenuDialog(holder.activity, commentInfo, userInfo);
    }
}
