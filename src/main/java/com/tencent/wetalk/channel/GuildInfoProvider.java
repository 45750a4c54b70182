/*
 * Supplies the guild info for the channel detail screen. The copy passed in the "guild_info"
 * intent extra identifies the guild. The guild repository's current LiveData value for that id is
 * preferred whenever it is non-null.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.repository.GuildInfoRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GuildInfoProvider extends Lambda<GuildInfo> implements Function0<GuildInfo> {
    final ChannelDetailSettingActivity activity;

    @Override
    public final GuildInfo invoke() {
        GuildInfo intentInfo = (GuildInfo) activity.getIntent().getParcelableExtra("guild_info");
        GuildInfo cacheInfo = GuildInfoRepository.INSTANCE.loadLiveData(intentInfo.getGuildId(), true).getValue();
        return cacheInfo != null ? cacheInfo : intentInfo;
    }

    GuildInfoProvider(ChannelDetailSettingActivity activity) {
        super(0);
        this.activity = activity;
    }
}
