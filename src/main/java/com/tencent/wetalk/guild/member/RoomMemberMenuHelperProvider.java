/*
 * Creates the member menu helper from the fragment's activity and guild. It runs the helper's
 * checkSelfPermission before returning it, so every caller receives a helper on which that check
 * has already run.
 */
package com.tencent.wetalk.guild.member;

import android.support.v4.app.FragmentActivity;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RoomMemberMenuHelperProvider extends Lambda<RoomMemberMenuHelper> implements Function0<RoomMemberMenuHelper> {
    final RoomMemberFragment fragment;

    RoomMemberMenuHelperProvider(RoomMemberFragment roomMemberFragment) {
        super(0);
        this.fragment = roomMemberFragment;
    }

    @Override
    public final RoomMemberMenuHelper invoke() {
        Object companion = RoomMemberMenuHelper.Companion;
        FragmentActivity activity = this.fragment.getActivity();
        // A fragment without an activity throws NullPointerException, so the helper can only be
        // built while the fragment is attached.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        GuildInfo guildInfo = this.fragment.getGuildInfo();
        RoomMemberMenuHelper roomMemberMenuHelper = new RoomMemberMenuHelper(activity, guildInfo);
        roomMemberMenuHelper.checkSelfPermission();
        return roomMemberMenuHelper;
    }
}
