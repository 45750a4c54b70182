/*
 * Lazy initializer for RoomDefaultChannelFragment that returns the GuildInfo stored under
 * "KEY_GUILD_INFO" in the fragment arguments.
 */
package com.tencent.wetalk.settings;

import android.os.Bundle;
import android.os.Parcelable;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GuildInfoArgumentProvider extends Lambda<GuildInfo> implements Function0<GuildInfo> {
    final RoomDefaultChannelFragment roomDefaultChannelFragment;

    GuildInfoArgumentProvider(RoomDefaultChannelFragment roomDefaultChannelFragment) {
        super(0);
        this.roomDefaultChannelFragment = roomDefaultChannelFragment;
    }

    @Override
    public final GuildInfo invoke() {
        Bundle arguments = this.roomDefaultChannelFragment.getArguments();
        if(arguments == null) {
            Intrinsics.throwNpe();
        }
        Parcelable parcelable = arguments.getParcelable("KEY_GUILD_INFO");
        if(parcelable == null) {
            Intrinsics.throwNpe();
        }
        return (GuildInfo) parcelable;
    }
}
