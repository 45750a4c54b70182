package com.tencent.wetalk.guild.member;

import unnamed._I;
import unnamed.oJ;

final class GuildIdProvider extends oJ<String> implements _I<String> {
    final BaseSearchMemberActivity activity;

    @Override
    public final String invoke() {
        // Reads the same "extra.guild.id" key that SearchLauncher.launch writes. Returns null if
        // that key was never set.
        return this.activity.getIntent().getStringExtra("extra.guild.id");
    }

    GuildIdProvider(BaseSearchMemberActivity baseSearchMemberActivity) {
        super(0);
        this.activity = baseSearchMemberActivity;
    }
}
