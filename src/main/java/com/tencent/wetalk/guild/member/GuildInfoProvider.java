/*
 * Reads the GuildInfo parcelable stored under "extra.guild.info" by SearchLauncher.launch;
 * RoomMemberSearchActivity wraps it in a lazy delegate, so the intent is read once, on the first
 * getGuildInfo call.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GuildInfoProvider extends Lambda<GuildInfo> implements Function0<GuildInfo> {
    final RoomMemberSearchActivity activity;

    @Override
    public final GuildInfo invoke() {
        return (GuildInfo) this.activity.getIntent().getParcelableExtra("extra.guild.info");
    }

    GuildInfoProvider(RoomMemberSearchActivity roomMemberSearchActivity) {
        super(0);
        this.activity = roomMemberSearchActivity;
    }
}
