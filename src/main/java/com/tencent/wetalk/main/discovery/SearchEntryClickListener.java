/*
 * Opens SearchActivity from the fragment's host activity, with no extras, using Anko's
 * internalStartActivity.
 */
package com.tencent.wetalk.main.discovery;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

final class SearchEntryClickListener implements View.OnClickListener {
    final DiscoveryFragment fragment;

    SearchEntryClickListener(DiscoveryFragment fragment) {
        super();
        this.fragment = fragment;
        return;
    }

    @java.lang.Override
    public final void onClick(View v) {
        Fragment host = this.fragment;
        Pair[] params = new Pair[0];
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        FragmentActivity activity = host.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        AnkoInternals.internalStartActivity(activity, SearchActivity.class, params);
    }
}
