/*
 * Applies member menu results to the fragment's member list adapter. A deleted bot is removed by
 * its id. Text and mic forbid changes set that user's global forbid or mute flag, passing the
 * boolean through unchanged: the forbid callbacks send true and the un-forbid callbacks send
 * false.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.BotInfo;

import kotlin.jvm.internal.Intrinsics;

public final class RoomMemberMenuCallback implements RoomMemberMenuHelper.MemberMenuActionListener {
    final RoomMemberFragment fragment;

    RoomMemberMenuCallback(RoomMemberFragment roomMemberFragment) {
        this.fragment = roomMemberFragment;
    }

    @Override
    public void onBotLoaded(BotInfo botInfo) {
        Intrinsics.checkParameterIsNotNull(botInfo, "botInfo");
        this.fragment.getMemberListAdapter().deleteBot(botInfo.getBotId());
    }

    @Override
    public void onTextForbidChanged(String userId, boolean forbidden) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.fragment.getMemberListAdapter().setMemberGlobalForbid(userId, forbidden);
    }

    @Override
    public void onMicForbidChanged(String userId, boolean forbidden) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.fragment.getMemberListAdapter().setMemberGlobalMute(userId, forbidden);
    }
}
