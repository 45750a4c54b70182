/*
 * Supplies the index of the tab to show first.
 */
package com.tencent.wetalk.minepage.follow;

import com.tencent.wetalk.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InitialTabProvider extends Lambda implements Function0 {
    final FollowActivity activity;

    @Override
    public Object invoke() {
        return Integer.valueOf(initialTab());
    }

    InitialTabProvider(FollowActivity followActivity) {
        super(0);
        this.activity = followActivity;
    }

    public final int initialTab() {
        // A missing "desired_item" extra defaults to R.string.following and gives 0. Any other
        // value, including other string ids, gives 1.
        return this.activity.getIntent().getIntExtra("desired_item", R.string.following) == R.string.following ? 0 : 1;
    }
}
