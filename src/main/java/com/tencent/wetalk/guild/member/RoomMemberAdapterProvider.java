/*
 * Builds the member list adapter for the fragment and wires its three callbacks: footer retry,
 * member check changes, and count changes that shift the title. Each callback keeps a reference to
 * this provider and reaches the fragment through its field.
 */
package com.tencent.wetalk.guild.member;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RoomMemberAdapterProvider extends Lambda<RoomMemberListAdapter> implements Function0<RoomMemberListAdapter> {
    final RoomMemberFragment fragment;

    RoomMemberAdapterProvider(RoomMemberFragment roomMemberFragment) {
        super(0);
        this.fragment = roomMemberFragment;
    }

    @Override
    public final RoomMemberListAdapter invoke() {
        // A fragment without a context throws NullPointerException here, so the adapter can only
        // be created while the fragment is attached.
        Context context = this.fragment.getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            RoomMemberListAdapter roomMemberListAdapter = new RoomMemberListAdapter(context);
            roomMemberListAdapter.setListener(new LoadMoreListener(this));
            roomMemberListAdapter.setRoleChangeListener(new MemberActionHandler(this));
            roomMemberListAdapter.setMemberCountListener(new ScrollOffsetHandler(this));
            return roomMemberListAdapter;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
