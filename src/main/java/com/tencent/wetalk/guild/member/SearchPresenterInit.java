package com.tencent.wetalk.guild.member;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily creates the member query for the activity's guild id. A null guild id fails right away.
 */
final class SearchPresenterInit extends Lambda<GuildMemberQuery> implements Function0<GuildMemberQuery> {
    final BaseSearchMemberActivity activity;

    @Override
    public final GuildMemberQuery invoke() {
        String guildId = this.activity.getGuildId5();
        Intrinsics.checkExpressionValueIsNotNull(guildId, "guildId");
        return new GuildMemberQuery(guildId, this.activity);
    }

    SearchPresenterInit(BaseSearchMemberActivity baseSearchMemberActivity) {
        super(0);
        this.activity = baseSearchMemberActivity;
    }
}
