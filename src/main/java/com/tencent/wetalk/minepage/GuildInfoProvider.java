/*
 * Lazy supplier for the guild being edited. It reads the GuildInfo parcelable stored under the
 * "guild_info" extra of the activity's launching intent. Android returns null when that extra is
 * absent.
 */
package com.tencent.wetalk.minepage;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GuildInfoProvider extends Lambda<GuildInfo> implements Function0<GuildInfo> {
    final PersonalGuildSettingActivity activity;

    GuildInfoProvider(PersonalGuildSettingActivity personalGuildSettingActivity) {
        super(0);
        this.activity = personalGuildSettingActivity;
    }

    @Override
    public final GuildInfo invoke() {
        return (GuildInfo) this.activity.getIntent().getParcelableExtra("guild_info");
    }
}
