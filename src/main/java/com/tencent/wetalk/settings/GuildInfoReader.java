package com.tencent.wetalk.settings;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * Returns null when the intent has no "key.guild.info" extra; callers must handle that.
 */
final class GuildInfoReader extends Lambda<GuildInfo> implements Function0<GuildInfo> {
    private final RoomSettingActivity activity;

    @Override
    public final GuildInfo invoke() {
        return (GuildInfo) this.activity.getIntent().getParcelableExtra("key.guild.info");
    }

    GuildInfoReader(final RoomSettingActivity activity) {
        super(0);
        this.activity = activity;
    }
}
