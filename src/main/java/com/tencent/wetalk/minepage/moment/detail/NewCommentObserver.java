/*
 * Observer that passes each non-null MomentCommentInfo to the comment controller's addComment.
 * Unlike the CommentItem observer, it supplies no user info.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.minepage.moment.MomentCommentInfo;

import kotlin.jvm.internal.Intrinsics;

final class NewCommentObserver<T> implements Observer<MomentCommentInfo> {
    final MomentDetailActivity activity;

    @Override
    public final void onChanged(MomentCommentInfo momentCommentInfo) {
        // Null updates are ignored, so the check below cannot fail.
        if (momentCommentInfo != null) {
            MomentDetailCommentController access$getCommentController$p = this.activity.getCommentController();
            Intrinsics.checkExpressionValueIsNotNull(momentCommentInfo, "it");
            access$getCommentController$p.addComment(momentCommentInfo);
        }
    }

    NewCommentObserver(MomentDetailActivity momentDetailActivity) {
        this.activity = momentDetailActivity;
    }
}
