/*
 * Handles a long press on a comment. Like the author tap, it resolves the commenter through the
 * adapter's user map, but it calls onAvatarClick with both the member and the comment.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.minepage.moment.MomentCommentInfo;

final class CommentLongClickListener implements View.OnLongClickListener {
    final MomentCommentAdapter adapter;

    final MomentCommentInfo info;

    @Override
    public final boolean onLongClick(View view) {
        GuildMemberInfo guildMemberInfo = MomentCommentAdapter.getUserMap(this.adapter).get(this.info.getUserId());
        if (guildMemberInfo != null) {
            MomentCommentAdapter.CommentListener access$getListener$p = this.adapter.getListener();
            if (access$getListener$p != null) {
                access$getListener$p.onAvatarClick(guildMemberInfo, this.info);
            }
        }
        // Returns true even when no member or listener is found, so every long press is reported
        // as consumed.
        return true;
    }

    CommentLongClickListener(MomentCommentAdapter momentCommentAdapter, MomentCommentInfo momentCommentInfo) {
        this.adapter = momentCommentAdapter;
        this.info = momentCommentInfo;
    }
}
