package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import unnamed._I;
import unnamed.oJ;

final class IntentGuildInfoProvider extends oJ<GuildInfo> implements _I<GuildInfo> {
    final RoleMemberAddActivity activity;

    @Override
    public final GuildInfo invoke() {
        // Reads the "key.guild.info" extra. Returns null when the intent lacks it.
        return (GuildInfo) this.activity.getIntent().getParcelableExtra("key.guild.info");
    }

    IntentGuildInfoProvider(RoleMemberAddActivity activity) {
        super(0);
        this.activity = activity;
    }
}
