package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.BotInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies menu action results to the list adapter. A bot is removed by its id only, and forbidden
 * true sets the flag.
 */
public final class RoomMemberMenuCallback implements RoomMemberMenuHelper.MemberMenuActionListener {
    final RoomMemberFragment fragment;

    RoomMemberMenuCallback(RoomMemberFragment roomMemberFragment) {
        this.fragment = roomMemberFragment;
    }

    @Override
    public void onBotDeleted(BotInfo botInfo) {
        Intrinsics.checkParameterIsNotNull(botInfo, "botInfo");
        RoomMemberFragment.getMemberListAdapter(this.fragment).deleteBot(botInfo.getBotId());
    }

    @Override
    public void onUserForbidChanged(String userId, boolean forbidden) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        RoomMemberFragment.getMemberListAdapter(this.fragment).setMemberGlobalForbid(userId, forbidden);
    }

    @Override
    public void onMicForbidChanged(String userId, boolean forbidden) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        RoomMemberFragment.getMemberListAdapter(this.fragment).setMemberGlobalMute(userId, forbidden);
    }
}
