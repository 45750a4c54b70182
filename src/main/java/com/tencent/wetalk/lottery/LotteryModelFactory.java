/*
 * Lazily builds the detail fragment's LotteryModel from the guild id and the fragment itself.
 */
package com.tencent.wetalk.lottery;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LotteryModelFactory extends Lambda<LotteryModel> implements Function0<LotteryModel> {
    final LotteryDetailFragment fragment;

    @Override
    public final LotteryModel invoke() {
        GuildInfo guildInfo = LotteryDetailFragment.guildInfoOf(this.fragment);
        // The guild info comes from GuildInfoExtraProvider and can be null when "extra.guild.info"
        // is missing. In that case building the model throws.
        if (guildInfo != null) {
            return new LotteryModel(guildInfo.getGuildId(), this.fragment);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    LotteryModelFactory(LotteryDetailFragment lotteryDetailFragment) {
        super(0);
        this.fragment = lotteryDetailFragment;
    }
}
