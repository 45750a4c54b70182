/*
 * Mirrors a boolean LiveData into the fragment's user-visible hint, inverted.
 */
package com.tencent.wetalk.main.chat.landscape;

import android.arch.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class VisibilityObserver<T> implements Observer<Boolean> {
    final LandscapeChatFragment fragment;

    @Override
    public final void onChanged(Boolean bool) {
        // true sets the hint to false, while false or null sets it to true.
        this.fragment.setUserVisibleHint(!Intrinsics.areEqual(bool, (Object) true));
    }

    VisibilityObserver(LandscapeChatFragment landscapeChatFragment) {
        this.fragment = landscapeChatFragment;
    }
}
