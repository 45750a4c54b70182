package com.tencent.wetalk.minepage.follow;

import android.support.v4.app.FragmentActivity;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;

final class FollowAdapterFactory extends Lambda<FollowAdapter> implements Function0<FollowAdapter> {
    final FollowFragment fragment;

    @Override
    public final FollowAdapter invoke() {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            Intrinsics.a();
            throw null;
        }
        Intrinsics.a(activity, "activity!!");
        String userId = FollowFragment.access$getUserId(fragment);
        return new FollowAdapter(activity, fragment, userId);
    }

    FollowAdapterFactory(FollowFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
