/*
 * Relays a non-null Boolean to the fragment's updateLikeState as the first argument, with the
 * second left null. Null values are dropped.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.arch.lifecycle.Observer;

final class DialogBooleanObserver<T> implements Observer<Boolean> {
    final MomentCommentFragment fragment;

    @Override
    public final void onChanged(Boolean bool) {
        if (bool != null) {
            this.fragment.updateLikeState(bool, null);
        }
    }

    DialogBooleanObserver(MomentCommentFragment momentCommentFragment) {
        this.fragment = momentCommentFragment;
    }
}
