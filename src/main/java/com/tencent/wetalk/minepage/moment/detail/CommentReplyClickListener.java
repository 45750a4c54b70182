/*
 * Forwards a tap on a comment's reply control to the adapter's listener as onReplyClick, with the
 * captured position and comment. Unlike the author handlers, it does no user-map lookup.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

import com.tencent.wetalk.minepage.moment.MomentCommentInfo;

final class CommentReplyClickListener implements View.OnClickListener {
    final MomentCommentAdapter adapter;

    final MomentCommentInfo info;

    final int position;

    @Override
    public final void onClick(View view) {
        // With no listener set, the tap is ignored.
        MomentCommentAdapter.CommentListener access$getListener$p = this.adapter.getListener();
        if (access$getListener$p != null) {
            access$getListener$p.onReplyClick(this.position, this.info);
        }
    }

    CommentReplyClickListener(MomentCommentAdapter momentCommentAdapter, int i, MomentCommentInfo momentCommentInfo) {
        this.adapter = momentCommentAdapter;
        this.position = i;
        this.info = momentCommentInfo;
    }
}
