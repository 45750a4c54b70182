/*
 * Zero-argument function returning the guild id from the GuildInfo parcelable under
 * "key.guild.info"; the extra is unpacked on each call and cast to GuildInfo.
 */
package com.tencent.wetalk.settings;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GuildIdReader extends Lambda<String> implements Function0<String> {
    private final RoomSettingActivity activity;

    @Override
    public final String invoke() {
        return ((GuildInfo) this.activity.getIntent().getParcelableExtra("key.guild.info")).getGuildId();
    }

    GuildIdReader(final RoomSettingActivity activity) {
        super(0);
        this.activity = activity;
    }
}
