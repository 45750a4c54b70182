/*
 * Builds the list adapter for a UserGuildFragment on each invoke call, wiring it to the fragment's
 * activity, the fragment itself and its user id, and registering the fragment as the adapter's
 * listener.
 */
package com.tencent.wetalk.minepage.userguild;

import android.support.v4.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AdapterFactory extends Lambda<UserGuildAdapter> implements Function0<UserGuildAdapter> {
    final UserGuildFragment fragment;

    @Override
    public final UserGuildAdapter invoke() {
        FragmentActivity activity = fragment.getActivity();
        // Fails with a NullPointerException when the fragment is not attached, because the adapter
        // needs a live activity.
        if(activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        String userId = UserGuildFragment.getUserId15(fragment);
        UserGuildAdapter adapter = new UserGuildAdapter(activity, fragment, userId);
        adapter.setListener(fragment);
        return adapter;
    }

    AdapterFactory(UserGuildFragment $outer) {
        super(0);
        this.fragment = $outer;
    }
}
