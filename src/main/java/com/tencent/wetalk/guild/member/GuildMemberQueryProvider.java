package com.tencent.wetalk.guild.member;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GuildMemberQueryProvider extends Lambda<GuildMemberQuery> implements Function0<GuildMemberQuery> {
    final RoomMemberFragment fragment;

    GuildMemberQueryProvider(RoomMemberFragment roomMemberFragment) {
        super(0);
        this.fragment = roomMemberFragment;
    }

    @Override
    public final GuildMemberQuery invoke() {
        return new GuildMemberQuery(RoomMemberFragment.getGuildInfo(this.fragment).getGuildId(), this.fragment);
    }
}
