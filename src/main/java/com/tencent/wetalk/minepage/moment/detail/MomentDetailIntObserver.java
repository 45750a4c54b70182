/*
 * Relays a non-null Integer to MomentDetailActivity through access$4600, with null first, the
 * value second and 1 as the third argument. It mirrors MomentDetailBooleanObserver.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.arch.lifecycle.Observer;

final class MomentDetailIntObserver<T> implements Observer<Integer> {
    final MomentDetailActivity activity;

    @Override
    public final void onChanged(Integer num) {
        if (num != null) {
            MomentDetailActivity.access$4600(this.activity, null, num, 1, null);
        }
    }

    MomentDetailIntObserver(MomentDetailActivity momentDetailActivity) {
        this.activity = momentDetailActivity;
    }
}
