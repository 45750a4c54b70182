/*
 * Observer that passes each non-null Integer update to showLatestComment on the activity's moment
 * controller.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.arch.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class CommentCountObserver2<T> implements Observer<Integer> {
    final MomentDetailActivity activity;

    @Override
    public final void onChanged(Integer num) {
        // Null updates are skipped here, so the not-null check below cannot fail.
        if (num != null) {
            MomentDetailController access$getMomentController$p = this.activity.getMomentController();
            Intrinsics.checkExpressionValueIsNotNull(num, "it");
            // The controller is fetched on every update rather than held in a field.
            access$getMomentController$p.showLatestComment(num);
        }
    }

    CommentCountObserver2(MomentDetailActivity momentDetailActivity) {
        this.activity = momentDetailActivity;
    }
}
