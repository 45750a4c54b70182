/*
 * Observer that forwards each non-null Integer update to the same static activity helper, this
 * time with null as the first argument and the value as the second.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.arch.lifecycle.Observer;

final class IntegerMessageObserver<T> implements Observer<Integer> {
    final MomentDetailActivity activity;

    @Override
    public final void onChanged(Integer num) {
        if (num != null) {
            MomentDetailActivity.access$4600(this.activity, null, num, 1, null);
        }
    }

    IntegerMessageObserver(MomentDetailActivity momentDetailActivity) {
        this.activity = momentDetailActivity;
    }
}
