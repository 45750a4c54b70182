/*
 * Observer that forwards each non-null Boolean update to a static MomentDetailActivity helper,
 * passing the value as the first argument and null as the second.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.arch.lifecycle.Observer;

final class BooleanMessageObserver<T> implements Observer<Boolean> {
    final MomentDetailActivity activity;

    @Override
    public final void onChanged(Boolean bool) {
        // Null emissions are dropped, so the helper never receives a null flag from here.
        if (bool != null) {
            MomentDetailActivity.access$4600(this.activity, bool, null, 2, null);
        }
    }

    BooleanMessageObserver(MomentDetailActivity momentDetailActivity) {
        this.activity = momentDetailActivity;
    }
}
