/*
 * A factory that builds a new room member model for the fragment's guild on each call, passing the
 * fragment itself as the model's second argument.
 */
package com.tencent.wetalk.guild.member;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GuildMemberQueryProvider extends Lambda<RoomMemberModel> implements Function0<RoomMemberModel> {
    final RoomMemberFragment fragment;

    GuildMemberQueryProvider(RoomMemberFragment roomMemberFragment) {
        super(0);
        this.fragment = roomMemberFragment;
    }

    @Override
    public final RoomMemberModel invoke() {
        return new RoomMemberModel(this.fragment.getGuildInfo().getGuildId(), this.fragment);
    }
}
