package com.tencent.wetalk.main.chat.at;

import com.tencent.wetalk.guild.member.GuildMemberQuery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MemberQueryLazy extends Lambda<GuildMemberQuery> implements Function0<GuildMemberQuery> {
    final AtMemberSelectActivity activity;

    MemberQueryLazy(AtMemberSelectActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final GuildMemberQuery invoke() {
        // Bound to the guild id and this activity, and created once on first use.
        return new GuildMemberQuery(this.activity.getGuildInfo().getGuildId(), this.activity);
    }
}
