/*
 * Builds the fragment's channel adapter on first use and registers the fragment as its item click
 * listener, so taps reach GangUpPlazaFragment.onItemClicked.
 */
package com.tencent.wetalk.gangup;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GangUpListAdapterFactory extends Lambda<GangUpChannelAdapter> implements Function0<GangUpChannelAdapter> {
    GangUpListAdapterFactory(GangUpPlazaFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final GangUpChannelAdapter invoke() {
        Context context = fragment.getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            GangUpChannelAdapter adapter = new GangUpChannelAdapter(context);
            adapter.setItemClickListener(fragment);
            return adapter;
        }
        // With no context the fragment is not attached, and creating the adapter then fails with a
        // NullPointerException instead of returning null.
        Intrinsics.throwNpe();
        throw null;
    }

    final GangUpPlazaFragment fragment;
}
