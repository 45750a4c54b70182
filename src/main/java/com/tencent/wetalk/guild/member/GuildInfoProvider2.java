/*
 * Zero-argument function that, each time it is invoked, reads the GuildInfo stored under the
 * "guild_info" key of the fragment's arguments; nothing is cached between calls.
 */
package com.tencent.wetalk.guild.member;

import android.os.Bundle;
import android.os.Parcelable;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GuildInfoProvider2 extends Lambda<GuildInfo> implements Function0<GuildInfo> {
    final RoomMemberFragment fragment;

    GuildInfoProvider2(RoomMemberFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final GuildInfo invoke() {
        Bundle arguments = this.fragment.getArguments();
        // A fragment with no arguments, or with no "guild_info" entry, ends in a
        // NullPointerException rather than a null result.
        if (arguments == null) {
            Intrinsics.throwNpe();
        }
        Parcelable parcelable = arguments.getParcelable("guild_info");
        if (parcelable == null) {
            Intrinsics.throwNpe();
        }
        return (GuildInfo) parcelable;
    }
}
