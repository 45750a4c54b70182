/*
 * Supplies the GuildInfo stored under the key guild_info in a LotteryCreateFragment's arguments,
 * read again on each invoke.
 */
package com.tencent.wetalk.lottery;

import android.os.Bundle;
import android.os.Parcelable;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GuildInfoArgumentProvider extends Lambda<GuildInfo> implements Function0<GuildInfo> {
    final LotteryCreateFragment fragment;

    @Override
    public final GuildInfo invoke() {
        Bundle arguments = fragment.getArguments();
        // A missing arguments Bundle and a missing guild_info entry both throw
        // NullPointerException, so callers get either a non-null GuildInfo or an exception.
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Parcelable parcelable = arguments.getParcelable("guild_info");
        if (parcelable == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return (GuildInfo) parcelable;
    }

    GuildInfoArgumentProvider(LotteryCreateFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
