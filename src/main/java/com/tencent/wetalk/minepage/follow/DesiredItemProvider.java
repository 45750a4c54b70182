/*
 * Supplies the item the follow screen opens on: the "desired_item" integer from the fragment's
 * arguments, with R.string.following as the fallback.
 */
package com.tencent.wetalk.minepage.follow;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DesiredItemProvider extends Lambda implements Function0 {
    final FollowFragment fragment;

    @Override
    public Object invoke() {
        return getDesiredItem();
    }

    public final int getDesiredItem() {
        Bundle arguments = fragment.getArguments();
        // Bundle.getInt returns the default when the key is absent, so missing arguments and a
        // missing key both give R.string.following.
        return arguments != null ? arguments.getInt("desired_item", com.tencent.wetalk.R.string.following)
                : com.tencent.wetalk.R.string.following;
    }

    DesiredItemProvider(FollowFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
