/*
 * Lazy initialiser for the search activity's menu helper. It builds a RoomMemberMenuHelper from
 * the activity and its guild info, and it calls checkSelfPermission before returning the helper,
 * so that call has already run before any caller gets it.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MemberSearchInit extends Lambda<RoomMemberMenuHelper> implements Function0<RoomMemberMenuHelper> {
    final RoomMemberSearchActivity activity;

    @Override
    public final RoomMemberMenuHelper invoke() {
        GuildInfo guildInfo = this.activity.getGuildInfo();
        Intrinsics.checkExpressionValueIsNotNull(guildInfo, "guildInfo");
        RoomMemberMenuHelper memberService = new RoomMemberMenuHelper(this.activity, guildInfo);
        memberService.checkSelfPermission();
        return memberService;
    }

    MemberSearchInit(RoomMemberSearchActivity activity) {
        super(0);
        this.activity = activity;
    }
}
