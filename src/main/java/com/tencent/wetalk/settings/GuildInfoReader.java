/*
 * Zero-argument function returning the GuildInfo parcelable from RoomSettingActivity's intent
 * under "key.guild.info", the same extra GuildIdReader reads; it yields null when the extra is
 * absent.
 */
package com.tencent.wetalk.settings;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
