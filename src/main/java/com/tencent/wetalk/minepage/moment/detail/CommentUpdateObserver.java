/*
 * Observer that adds each non-null CommentItem to the activity's comment controller, passing the
 * comment together with its user info.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.arch.lifecycle.Observer;

final class CommentUpdateObserver<T> implements Observer<CommentItem> {
    final MomentDetailActivity activity;

    @Override
    public final void onChanged(CommentItem commentDraft) {
        // Null updates are ignored.
        if (commentDraft != null) {
            this.activity.getCommentController().addCommentWithUser(commentDraft.getComment(), commentDraft.getInfo());
        }
    }

    CommentUpdateObserver(MomentDetailActivity momentDetailActivity) {
        this.activity = momentDetailActivity;
    }
}
