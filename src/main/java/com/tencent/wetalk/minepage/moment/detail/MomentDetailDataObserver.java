/*
 * When a non-null CommentItem arrives, opens the comment fragment's reply menu by passing the
 * item's comment and info to showReplyMenu. Nulls are skipped.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.arch.lifecycle.Observer;

final class MomentDetailDataObserver<T> implements Observer<CommentItem> {
    final MomentDetailActivity this_run;

    @Override
    public final void onChanged(CommentItem commentItem) {
        if (commentItem != null) {
            this.this_run.getCommentFragment().showReplyMenu(commentItem.getComment(), commentItem.getInfo());
        }
    }

    MomentDetailDataObserver(MomentDetailActivity momentDetailActivity) {
        this.this_run = momentDetailActivity;
    }
}
