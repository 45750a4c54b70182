/*
 * Reads the GuildInfo parcelable stored under EXTRA_GUILD_INFO in the intent that started
 * RoleModifyActivity. It returns null when that extra is absent.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GuildInfoExtractor extends Lambda<GuildInfo> implements Function0<GuildInfo> {
    GuildInfoExtractor(RoleModifyActivity activity) {
        super(0);
        this.activity = activity;
    }

    final RoleModifyActivity activity;

    @Override
    public final GuildInfo invoke() {
        return (GuildInfo) activity.getIntent().getParcelableExtra("EXTRA_GUILD_INFO");
    }
}
