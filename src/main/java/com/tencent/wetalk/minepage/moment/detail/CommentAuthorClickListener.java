/*
 * Handles a tap on a comment's author. It looks up the comment's user ID in the adapter's user map
 * and passes the GuildMemberInfo it finds to the adapter's listener, if one is set.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.minepage.moment.MomentCommentInfo;

final class CommentAuthorClickListener implements View.OnClickListener {
    final MomentCommentAdapter adapter;

    final MomentCommentInfo info;

    @Override
    public final void onClick(View view) {
        // The map comes from MomentCommentAdapter.getUserMap. A user ID with no entry makes the
        // tap do nothing.
        GuildMemberInfo guildMemberInfo = MomentCommentAdapter.getUserMap(this.adapter).get(this.info.getUserId());
        if (guildMemberInfo != null) {
            MomentCommentAdapter.CommentListener access$getListener$p = this.adapter.getListener();
            if (access$getListener$p != null) {
                access$getListener$p.onUserClick(guildMemberInfo);
            }
        }
    }

    CommentAuthorClickListener(MomentCommentAdapter momentCommentAdapter, MomentCommentInfo momentCommentInfo) {
        this.adapter = momentCommentAdapter;
        this.info = momentCommentInfo;
    }
}
