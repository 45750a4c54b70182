/*
 * Builds the fragment's default channel adapter once, when its lazy value is first read.
 */
package com.tencent.wetalk.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the default channel list adapter; a row click goes back to the fragment.
 */
final class ListAdapterInitializer extends Lambda<RoomMemberDefaultChannelAdapter> implements Function0<RoomMemberDefaultChannelAdapter> {
    final RoomDefaultChannelFragment fragment;

    ListAdapterInitializer(RoomDefaultChannelFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final RoomMemberDefaultChannelAdapter invoke() {
        RoomMemberDefaultChannelAdapter adapter = new RoomMemberDefaultChannelAdapter(fragment.getContext());
        // The listener gets this initializer, which gives it the way back to the fragment when a
        // row is clicked.
        adapter.setOnItemClickListener(new RoomMemberClickListener(adapter, this));
        return adapter;
    }
}
