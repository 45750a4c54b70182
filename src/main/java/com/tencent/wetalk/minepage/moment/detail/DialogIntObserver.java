/*
 * Relays a non-null Integer to the fragment's updateLikeState as the second argument, with the
 * first left null. It is the counterpart of DialogBooleanObserver, and null values are dropped.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.arch.lifecycle.Observer;

final class DialogIntObserver<T> implements Observer<Integer> {
    final MomentCommentFragment fragment;

    @Override
    public final void onChanged(Integer num) {
        if (num != null) {
            this.fragment.updateLikeState(null, num);
        }
    }

    DialogIntObserver(MomentCommentFragment momentCommentFragment) {
        this.fragment = momentCommentFragment;
    }
}
