/*
 * A factory that creates a new vertical LinearLayoutManager on each call. It uses the fragment's
 * context as read at call time.
 */
package com.tencent.wetalk.guild.member;

import android.support.v7.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LinearLayoutManagerProvider extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
    final RoomMemberFragment fragment;

    LinearLayoutManagerProvider(RoomMemberFragment roomMemberFragment) {
        super(0);
        this.fragment = roomMemberFragment;
    }

    @Override
    public final LinearLayoutManager invoke() {
        return new LinearLayoutManager(this.fragment.getContext());
    }
}
