/*
 * Lazily reads the GuildInfo that Companion.newInstance stored under "guild_info" in the history
 * fragment's arguments. Nothing is read until the first invoke, so the arguments must be set
 * before the guild info is first used.
 */
package com.tencent.wetalk.lottery;

import android.os.Bundle;
import android.os.Parcelable;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GuildInfoBundleProvider extends Lambda<GuildInfo> implements Function0<GuildInfo> {
    final LotteryHistoryFragment fragment;

    @Override
    public final GuildInfo invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            Parcelable parcelable = arguments.getParcelable("guild_info");
            if (parcelable != null) {
                return (GuildInfo) parcelable;
            }
            // Both a missing argument bundle and a missing "guild_info" entry end in a
            // null-pointer exception rather than a null result.
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    GuildInfoBundleProvider(LotteryHistoryFragment lotteryHistoryFragment) {
        super(0);
        this.fragment = lotteryHistoryFragment;
    }
}
