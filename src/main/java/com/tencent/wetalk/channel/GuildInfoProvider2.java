/*
 * Supplies the guild info for the channel detail screen, looking it up in the repository's live
 * data by the guild id found in the intent.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.repository.GuildInfoRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GuildInfoProvider2 extends Lambda<GuildInfo> implements Function0<GuildInfo> {
    final ChannelDetailActivity activity;

    // Prefers the cached guild info and falls back to the one passed in the intent.
    @Override // kotlin.jvm.functions.Function0
    public final GuildInfo invoke() {
        // The intent must carry a "guild_info" parcelable: its guild id is read right away, so a
        // missing extra throws before any fallback.
        GuildInfo guildInfo = (GuildInfo) activity.getIntent().getParcelableExtra("guild_info");
        GuildInfo value = GuildInfoRepository.INSTANCE.liveDataFor(guildInfo.getGuildId()).getValue();
        return value != null ? value : guildInfo;
    }

    GuildInfoProvider2(ChannelDetailActivity channelDetailActivity) {
        super(0);
        this.activity = channelDetailActivity;
    }
}
