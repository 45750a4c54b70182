/*
 * Creates a vertical LinearLayoutManager for GuildLogFragment's list, bound to the fragment's
 * current context.
 */
package com.tencent.wetalk.settings;

import android.support.v7.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LayoutManagerFactory2 extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
    final /* synthetic */ GuildLogFragment fragment;

    @Override
    public final LinearLayoutManager invoke() {
        // Call only after the fragment is attached, so that the context exists.
        return new LinearLayoutManager(fragment.getContext());
    }

    LayoutManagerFactory2(GuildLogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
