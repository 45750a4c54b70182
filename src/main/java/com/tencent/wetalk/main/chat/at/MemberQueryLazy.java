/*
 * Supplies a RoomMemberModel for the activity's guild id and passes the activity itself. Each
 * invoke builds a new model, and reading the guild id requires the intent's guild extra.
 */
package com.tencent.wetalk.main.chat.at;

import com.tencent.wetalk.guild.member.RoomMemberModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MemberQueryLazy extends Lambda<RoomMemberModel> implements Function0<RoomMemberModel> {
    final AtMemberSelectActivity activity;

    MemberQueryLazy(AtMemberSelectActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final RoomMemberModel invoke() {
        return new RoomMemberModel(this.activity.getGuildInfo().getGuildId(), this.activity);
    }
}
