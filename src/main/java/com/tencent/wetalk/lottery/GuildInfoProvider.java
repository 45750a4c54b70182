/*
 * Reads the parcelable GuildInfo stored under "extra.guild.info" in the activity's launch intent;
 * a missing extra yields null, which the cast passes through.
 */
package com.tencent.wetalk.lottery;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GuildInfoProvider extends Lambda<GuildInfo> implements Function0<GuildInfo> {

    @Override
    public final GuildInfo invoke() {
        return (GuildInfo) activity.getIntent().getParcelableExtra("extra.guild.info");
    }

    final LotteryMainActivity activity;

    GuildInfoProvider(LotteryMainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
