package com.tencent.wetalk.minepage.moment.detail;

import android.arch.lifecycle.Observer;

/**
 * Forwards a non-null Boolean to updateState with the count left at its default.
 */
final class MomentDetailBooleanObserver<T> implements Observer<Boolean> {
    final MomentDetailActivity this_run;

    @Override
    public final void onChanged(Boolean bool) {
        // LiveData can emit null, so null values are ignored.
        if (bool != null) {
            // The mask 2 keeps the second argument at its default.
            MomentDetailActivity.access$4600(this.this_run, bool, null, 2, null);
        }
    }

    MomentDetailBooleanObserver(MomentDetailActivity momentDetailActivity) {
        this.this_run = momentDetailActivity;
    }
}
