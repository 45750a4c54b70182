/*
 * Builds a FollowAdapter from the fragment's host activity, the fragment itself and its user id,
 * creating a new adapter on every invoke.
 */
package com.tencent.wetalk.minepage.follow;

import android.support.v4.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FollowAdapterFactory extends Lambda<FollowAdapter> implements Function0<FollowAdapter> {
    final FollowFragment fragment;

    @Override
    public final FollowAdapter invoke() {
        FragmentActivity activity = fragment.getActivity();
        // A fragment with no activity gets null here; throwNpe then raises a NullPointerException,
        // so the throw null below is never reached.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        String userId = FollowFragment.access$getUserId(fragment);
        return new FollowAdapter(activity, fragment, userId);
    }

    FollowAdapterFactory(FollowFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
