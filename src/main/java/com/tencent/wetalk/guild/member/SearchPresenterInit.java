/*
 * Lazy initialiser that builds the RoomMemberModel for the search activity from getGuildId5 and
 * passes the activity itself as the second argument. A null guild id makes the check throw.
 */
package com.tencent.wetalk.guild.member;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SearchPresenterInit extends Lambda<RoomMemberModel> implements Function0<RoomMemberModel> {
    final BaseSearchMemberActivity activity;

    @Override
    public final RoomMemberModel invoke() {
        String guildId = this.activity.getGuildId5();
        Intrinsics.checkExpressionValueIsNotNull(guildId, "guildId");
        return new RoomMemberModel(guildId, this.activity);
    }

    SearchPresenterInit(BaseSearchMemberActivity baseSearchMemberActivity) {
        super(0);
        this.activity = baseSearchMemberActivity;
    }
}
