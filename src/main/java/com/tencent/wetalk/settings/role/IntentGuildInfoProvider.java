/*
 * Supplies the GuildInfo passed to RoleMemberAddActivity in its intent under "key.guild.info", and
 * returns null when that extra is absent.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IntentGuildInfoProvider extends Lambda<GuildInfo> implements Function0<GuildInfo> {
    final RoleMemberAddActivity activity;

    @Override
    public final GuildInfo invoke() {
        return (GuildInfo) this.activity.getIntent().getParcelableExtra("key.guild.info");
    }

    IntentGuildInfoProvider(RoleMemberAddActivity activity) {
        super(0);
        this.activity = activity;
    }
}
