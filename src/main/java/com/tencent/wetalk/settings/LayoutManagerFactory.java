/*
 * A Kotlin zero-argument function object that, on each invoke, builds a new vertical
 * LinearLayoutManager bound to the held fragment's current context.
 */
package com.tencent.wetalk.settings;

import android.support.v7.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LayoutManagerFactory extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
    final RoomDefaultChannelFragment fragment;

    @Override
    public final LinearLayoutManager invoke() {
        return new LinearLayoutManager(fragment.getContext());
    }

    LayoutManagerFactory(RoomDefaultChannelFragment roomDefaultChannelFragment) {
        super(0);
        this.fragment = roomDefaultChannelFragment;
    }
}
