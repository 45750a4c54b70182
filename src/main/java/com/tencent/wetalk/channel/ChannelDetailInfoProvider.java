/*
 * Supplies the channel info for the channel detail screen. It starts from the channel passed in
 * the launching intent and prefers the channel repository's cached copy for that guild and channel
 * id. It then makes sure the result carries a color value.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.httpservice.model.ChannelColorInfo;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.repository.CachedRepository;
import com.tencent.wetalk.repository.ChannelRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.StringUtils;

final class ChannelDetailInfoProvider extends Lambda<ChannelInfo> implements Function0<ChannelInfo> {
    final ChannelDetailSettingActivity activity;

    @Override
    public final ChannelInfo invoke() {
        ChannelInfo intentInfo = (ChannelInfo) activity.getIntent().getParcelableExtra("channel_info");
        // Null guild or channel ids become empty strings when the cache key is built. Only the
        // LiveData's current value is read, so an absent cache entry means the intent copy is
        // used.
        ChannelInfo cacheInfo = ChannelRepository.INSTANCE.loadLiveData(ChannelRepository.INSTANCE.makeKey(intentInfo.guildId == null ? "" : intentInfo.guildId, intentInfo.channelId != null ? intentInfo.channelId : ""), false).getValue();
        if (cacheInfo == null) {
            cacheInfo = intentInfo;
        }
        ChannelInfo it = cacheInfo;
        CharSequence charSequence = it.colorValue;
        // A missing or blank color falls back to the default color
        if (charSequence == null || StringUtils.isBlank(charSequence)) {
            it.colorValue = ChannelColorInfo.Companion.getDEFAULT().toJson();
        }
        return it;
    }

    ChannelDetailInfoProvider(ChannelDetailSettingActivity activity) {
        super(0);
        this.activity = activity;
    }
}
