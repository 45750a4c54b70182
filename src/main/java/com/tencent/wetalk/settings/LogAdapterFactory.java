/*
 * Builds the GuildLogListAdapter for GuildLogFragment, giving it the fragment's context and a
 * reference back to the fragment.
 */
package com.tencent.wetalk.settings;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LogAdapterFactory extends Lambda<GuildLogListAdapter> implements Function0<GuildLogListAdapter>  {
    final /* synthetic */ GuildLogFragment fragment;

    @Override
    public final GuildLogListAdapter invoke() {
        Context context = fragment.getContext();
        // Requires an attached fragment: a null context throws instead of creating an adapter.
        if(context == null)
            Intrinsics.throwNpe();

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        GuildLogListAdapter adapter = new GuildLogListAdapter(context);
        adapter.setFragment(fragment);
        return adapter;
    }

    LogAdapterFactory(GuildLogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
