/*
 * Lazily reads the detail fragment's GuildInfo from its arguments under "extra.guild.info". A
 * bundle without that key yields null. Only a missing bundle throws.
 */
package com.tencent.wetalk.lottery;

import android.os.Bundle;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 社区信息，只能从参数提供
 */
final class GuildInfoExtraProvider extends Lambda<GuildInfo> implements Function0<GuildInfo> {
    final LotteryDetailFragment fragment;

    @Override
    public final GuildInfo invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            // A null result here makes LotteryModelFactory throw when it builds the model.
            return (GuildInfo) arguments.getParcelable("extra.guild.info");
        }
        Intrinsics.throwNpe();
        throw null;
    }

    GuildInfoExtraProvider(LotteryDetailFragment lotteryDetailFragment) {
        super(0);
        this.fragment = lotteryDetailFragment;
    }
}
