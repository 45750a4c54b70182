/*
 * Relays a non-null Boolean to MomentDetailActivity through access$4600, with the value first,
 * null second and 2 as the third argument. Null values are dropped.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.arch.lifecycle.Observer;

final class MomentDetailBooleanObserver<T> implements Observer<Boolean> {
    final MomentDetailActivity activity;

    @Override
    public final void onChanged(Boolean bool) {
        if (bool != null) {
            MomentDetailActivity.access$4600(this.activity, bool, null, 2, null);
        }
    }

    MomentDetailBooleanObserver(MomentDetailActivity momentDetailActivity) {
        this.activity = momentDetailActivity;
    }
}
